package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesFragment;

import io.reactivex.functions.Consumer;

/**
 * RxJava error callback for the venues request. The throwable is passed unchanged to
 * onVenuesError.
 */
public final class TorchVenuesErrorConsumer implements Consumer {
  private final TorchVenuesFragment fragment;

  private TorchVenuesErrorConsumer(TorchVenuesFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchVenuesFragment fragment) {
    return new TorchVenuesErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object error) throws Exception {
    TorchVenuesFragment.onVenuesError(this.fragment, (Throwable) error);
  }
}
