/*
 * RxJava error callback for the celebrations detail fragment. The received object is cast to
 * Throwable and passed, with the captured fragment, to
 * TorchRelayCelebrationsDetailFragment.handleDayError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsDetailFragment;

public final class TodayRouteDetailErrorConsumer implements io.reactivex.functions.Consumer {
  private final TorchRelayCelebrationsDetailFragment fragment;

  private TodayRouteDetailErrorConsumer(TorchRelayCelebrationsDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A new instance per call, holding a strong reference to the given fragment.
   */
  public static io.reactivex.functions.Consumer create(
      TorchRelayCelebrationsDetailFragment fragment) {
    return new TodayRouteDetailErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TorchRelayCelebrationsDetailFragment.handleDayError(fragment, (java.lang.Throwable) error);
  }
}
