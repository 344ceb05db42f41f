/*
 * Click listener for one row of the celebration today list. It captures the row's view holder and
 * its RouteToday item, and on click hands both plus the view to the holder's static openDetail.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayViewHolder;

public final class TorchCelebrationTodayClickListener implements View.OnClickListener {
  private final TorchCelebrationTodayRelayViewHolder holder;
  /**
   * Bound per row at creation, so each click opens the detail for the item this listener was built
   * with.
   */
  private final ResRouteTodayListElement.RouteToday today;

  private TorchCelebrationTodayClickListener(TorchCelebrationTodayRelayViewHolder holder,
      ResRouteTodayListElement.RouteToday today) {
    this.holder = holder;
    this.today = today;
  }

  public static View.OnClickListener create(TorchCelebrationTodayRelayViewHolder holder,
      ResRouteTodayListElement.RouteToday today) {
    return new TorchCelebrationTodayClickListener(holder, today);
  }

  @java.lang.Override
  public void onClick(View view) {
    // The holder, item and clicked view are all passed, so openDetail needs no lookup of which row
    // was tapped.
    TorchCelebrationTodayRelayViewHolder.openDetail(this.holder, this.today, view);
  }
}
