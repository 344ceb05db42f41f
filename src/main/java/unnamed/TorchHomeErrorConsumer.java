/*
 * RxJava error callback for the torch home fragment. The received object is cast to Throwable and
 * passed, with the captured fragment, to TorchHomeFragment.onContentError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchHomeErrorConsumer implements io.reactivex.functions.Consumer {
  private final TorchHomeFragment fragment;

  private TorchHomeErrorConsumer(TorchHomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new consumer bound to the given fragment on each call.
   */
  public static io.reactivex.functions.Consumer create(TorchHomeFragment fragment) {
    return new TorchHomeErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TorchHomeFragment.onContentError(fragment, (java.lang.Throwable) error);
  }
}
