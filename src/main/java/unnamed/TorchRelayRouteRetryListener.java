/*
 * Retry hook for the route screen. Each retry request calls the fragment's static reloadRoute with
 * the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

public final class TorchRelayRouteRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchRelayRouteFragment fragment;

  private TorchRelayRouteRetryListener(TorchRelayRouteFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchRelayRouteFragment fragment) {
    return new TorchRelayRouteRetryListener(fragment);
  }

  @java.lang.Override
  public void onRequestRetry() {
    // The retry callback takes no arguments, so the fragment captured at creation supplies all
    // context for reloadRoute.
    TorchRelayRouteFragment.reloadRoute(this.fragment);
  }
}
