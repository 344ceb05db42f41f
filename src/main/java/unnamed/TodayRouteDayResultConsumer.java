/*
 * Adapts an RxJava Consumer to the celebrations detail fragment. Each emitted value is cast to
 * ResTorchDayResultElement and passed, with the captured fragment, to
 * TorchRelayCelebrationsDetailFragment.handleDayResult.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchDayResultElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsDetailFragment;

public final class TodayRouteDayResultConsumer implements io.reactivex.functions.Consumer {
  private final TorchRelayCelebrationsDetailFragment fragment;

  private TodayRouteDayResultConsumer(TorchRelayCelebrationsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(TorchRelayCelebrationsDetailFragment fragment) {
    return new TodayRouteDayResultConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object result) throws java.lang.Exception {
    // Unlike the other celebrations consumers here, the value is the whole response element rather
    // than a nested type, so the stream must emit ResTorchDayResultElement itself.
    TorchRelayCelebrationsDetailFragment.handleDayResult(fragment, (ResTorchDayResultElement) result);
  }
}
