/*
 * Success callback for the route request. Each emitted item is cast to TorchRelayRoute and passed
 * with the captured fragment to the fragment's static handleRoute.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchRelayRoute;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

import io.reactivex.functions.Consumer;

public final class TorchRelayRouteSuccessConsumer implements Consumer {
  private final TorchRelayRouteFragment fragment;

  private TorchRelayRouteSuccessConsumer(TorchRelayRouteFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchRelayRouteFragment fragment) {
    return new TorchRelayRouteSuccessConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object route) throws Exception {
    // The stream must emit TorchRelayRoute values, such as extractRoute returns; another type
    // throws ClassCastException before handleRoute.
    TorchRelayRouteFragment.handleRoute(this.fragment, (ResTorchRelayRoute.TorchRelayRoute) route);
  }
}
