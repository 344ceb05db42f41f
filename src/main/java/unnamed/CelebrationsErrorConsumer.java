/*
 * RxJava error callback for the celebrations fragment. The received object is cast to Throwable
 * and passed, with the captured fragment, to
 * TorchRelayCelebrationsFragment.handleCelebrationsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class CelebrationsErrorConsumer implements io.reactivex.functions.Consumer {
  private final TorchRelayCelebrationsFragment fragment;

  private CelebrationsErrorConsumer(TorchRelayCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new instance bound to the given fragment, which it keeps referenced for as
   * long as the consumer is held.
   */
  public static io.reactivex.functions.Consumer create(TorchRelayCelebrationsFragment fragment) {
    return new CelebrationsErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TorchRelayCelebrationsFragment.handleCelebrationsError(fragment, (java.lang.Throwable) error);
  }
}
