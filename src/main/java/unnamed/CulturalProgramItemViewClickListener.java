/*
 * Click listener for one row of the cultural program list. On each click it passes the holder and
 * the row position captured at creation, plus the clicked view, to
 * CulturalProgramListViewHolder.dispatchItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder.CulturalProgramListViewHolder;

public final class CulturalProgramItemViewClickListener implements View.OnClickListener {
  private final CulturalProgramListViewHolder holder;
  /**
   * Set once at creation and final, so each click reports this position even if the row later
   * moves.
   */
  private final int position;

  private CulturalProgramItemViewClickListener(CulturalProgramListViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static View.OnClickListener create(CulturalProgramListViewHolder holder, int position) {
    return new CulturalProgramItemViewClickListener(holder, position);
  }

  @Override
  public void onClick(View view) {
    CulturalProgramListViewHolder.dispatchItemClick(holder, position, view);
  }
}
