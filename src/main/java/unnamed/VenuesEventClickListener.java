/*
 * Click listener made per code for a VenuesEventPagerViewHolder; a click calls the holder's
 * onDisciplineClick with the stored code and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesEventsPagerAdapter;

public final class VenuesEventClickListener implements View.OnClickListener {
  private final VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder;

  /**
   * The code is fixed when the listener is created, so showing another item in the same holder
   * needs a new listener.
   */
  private final String code;

  private VenuesEventClickListener(VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder, String code) {
    this.holder = holder;
    this.code = code;
  }

  public static View.OnClickListener create(VenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder, String code) {
    return new VenuesEventClickListener(holder, code);
  }

  @Override
  public void onClick(View view) {
    holder.onDisciplineClick(code, view);
  }
}
