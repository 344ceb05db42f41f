/*
 * Click listener for the route map detail screen. Each click passes the captured fragment and the
 * clicked view to the fragment's static onCloseClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteMapDetailFragment;

public final class TorchRelayRouteMapDetailClickListener implements View.OnClickListener {
  private final TorchRelayRouteMapDetailFragment fragment;

  private TorchRelayRouteMapDetailClickListener(TorchRelayRouteMapDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchRelayRouteMapDetailFragment fragment) {
    return new TorchRelayRouteMapDetailClickListener(fragment);
  }

  @java.lang.Override
  public void onClick(View view) {
    // The fragment is bound at creation, so the listener always acts on the fragment it was made
    // for.
    TorchRelayRouteMapDetailFragment.onCloseClicked(this.fragment, view);
  }
}
