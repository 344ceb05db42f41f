/*
 * Thumbnail load callback for the route screen. Each response forwards its success flag with the
 * captured fragment to the fragment's static setVideoOverlayVisible.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

public final class TorchRelayRouteResponseListener implements ThumbnailView.ResponseListener {
  private final TorchRelayRouteFragment fragment;

  private TorchRelayRouteResponseListener(TorchRelayRouteFragment fragment) {
    this.fragment = fragment;
  }

  public static ThumbnailView.ResponseListener create(TorchRelayRouteFragment fragment) {
    return new TorchRelayRouteResponseListener(fragment);
  }

  @java.lang.Override
  public void onResponse(boolean success) {
    // The boolean passes straight through: true on a successful response and false otherwise, so
    // the overlay state follows the thumbnail result.
    TorchRelayRouteFragment.setVideoOverlayVisible(this.fragment, success);
  }
}
