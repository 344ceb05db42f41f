/*
 * Adapts a StatsViewHolder to NocFlagView.ResponseListener: each response passes isSuccess
 * unchanged, true or false, to StatsViewHolder.setFlagVisible for the holder captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsViewHolder;

public final class StatsResponseListener implements NocFlagView.ResponseListener {
  private final StatsViewHolder holder;

  private StatsResponseListener(StatsViewHolder holder) {
    this.holder = holder;
  }

  public static NocFlagView.ResponseListener create(StatsViewHolder holder) {
    return new StatsResponseListener(holder);
  }

  @Override
  public void onResponse(boolean isSuccess) {
    StatsViewHolder.setFlagVisible(this.holder, isSuccess);
  }
}
