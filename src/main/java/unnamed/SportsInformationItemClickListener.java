/*
 * Click listener bound to a single list row: create captures the view holder and that row's
 * DisciplineTable, and each click passes both, plus the clicked view, to
 * SportsInformationViewHolder.notifyItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.phone.sports.holder.SportsInformationViewHolder;

public final class SportsInformationItemClickListener implements View.OnClickListener {

  private final SportsInformationViewHolder holder;

  private final DisciplineTable table;

  private SportsInformationItemClickListener(SportsInformationViewHolder holder,
      DisciplineTable table) {
    this.holder = holder;
    this.table = table;
  }

  /**
   * A new instance is made on every call, so rows never share a captured table.
   */
  public static View.OnClickListener create(SportsInformationViewHolder holder, DisciplineTable table) {
    return new SportsInformationItemClickListener(holder, table);
  }

  @Override public void onClick(View view) {
    SportsInformationViewHolder.notifyItemClick(holder, table, view);
  }
}
