/*
 * RxJava Action for the today route celebrations fragment. Each run calls
 * TorchRelayCelebrationsFragment.showCelebrationsContent with the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class TodayRouteCompleteAction implements io.reactivex.functions.Action {
  private final TorchRelayCelebrationsFragment fragment;

  private TodayRouteCompleteAction(TorchRelayCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Action create(TorchRelayCelebrationsFragment fragment) {
    return new TodayRouteCompleteAction(fragment);
  }

  @java.lang.Override
  public void run() throws java.lang.Exception {
    // Takes no value, so it can only signal that a step ended and carries no data.
    TorchRelayCelebrationsFragment.showCelebrationsContent(fragment);
  }
}
