/*
 * Click listener that carries a code and a VenuesDetailDisciplineData for a
 * VenuesEventPagerViewHolder. On click it calls the holder's onEventsClick with both, plus the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesEventsPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailDisciplineData;

public final class VenuesEventDisciplineClickListener implements View.OnClickListener {
  private final VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder;

  private final String code;

  /**
   * Kept as a reference to the object passed to create, so later changes to that object show up
   * when the click fires.
   */
  private final VenuesDetailDisciplineData data;

  private VenuesEventDisciplineClickListener(VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder, String code,
      VenuesDetailDisciplineData data) {
    this.holder = holder;
    this.code = code;
    this.data = data;
  }

  /**
   * Argument order here matches onEventsClick: code first, then data.
   */
  public static View.OnClickListener create(VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder, String code,
      VenuesDetailDisciplineData data) {
    return new VenuesEventDisciplineClickListener(holder, code, data);
  }

  @Override
  public void onClick(View view) {
    holder.onEventsClick(code, data, view);
  }
}
