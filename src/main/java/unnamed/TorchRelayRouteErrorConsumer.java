/*
 * Error callback for the torch relay route request. Each received object is cast to Throwable and
 * forwarded with the captured fragment to the fragment's static handleError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

import io.reactivex.functions.Consumer;

public final class TorchRelayRouteErrorConsumer implements Consumer {
  private final TorchRelayRouteFragment fragment;

  private TorchRelayRouteErrorConsumer(TorchRelayRouteFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchRelayRouteFragment fragment) {
    return new TorchRelayRouteErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object error) throws Exception {
    // A non-Throwable argument throws ClassCastException here and handleError is not reached.
    TorchRelayRouteFragment.handleError(this.fragment, (Throwable) error);
  }
}
