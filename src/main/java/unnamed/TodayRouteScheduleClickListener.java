/*
 * Click listener for one row of the today route list. It pairs the row's view holder with the
 * schedule it shows and forwards both, plus the clicked view, to
 * TorchCelebrationsTodayRouteViewHolder.handleItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchCelebrationsTodayRouteViewHolder;

public final class TodayRouteScheduleClickListener implements View.OnClickListener {
  private final TorchCelebrationsTodayRouteViewHolder holder;
  /**
   * Fixed when the listener is built, so a row bound to another schedule needs a new listener or
   * its clicks keep reporting the old schedule.
   */
  private final ResTorchScheduleList.Schedule schedule;

  private TodayRouteScheduleClickListener(TorchCelebrationsTodayRouteViewHolder holder,
      ResTorchScheduleList.Schedule schedule) {
    this.holder = holder;
    this.schedule = schedule;
  }

  public static View.OnClickListener create(TorchCelebrationsTodayRouteViewHolder holder,
      ResTorchScheduleList.Schedule schedule) {
    return new TodayRouteScheduleClickListener(holder, schedule);
  }

  @Override
  public void onClick(View view) {
    TorchCelebrationsTodayRouteViewHolder.handleItemClick(holder, schedule, view);
  }
}
