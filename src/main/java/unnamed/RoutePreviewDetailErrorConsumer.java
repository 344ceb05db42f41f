/*
 * Error callback for the route preview detail request. Each throwable is cast and forwarded with
 * the captured fragment to the fragment's static onDetailError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;

import io.reactivex.functions.Consumer;

public final class RoutePreviewDetailErrorConsumer implements Consumer {
  private final TorchRelayRoutePreviewDetailFragment fragment;

  private RoutePreviewDetailErrorConsumer(TorchRelayRoutePreviewDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchRelayRoutePreviewDetailFragment fragment) {
    return new RoutePreviewDetailErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object error) throws Exception {
    // The cast assumes the stream only delivers Throwables here; another type would throw
    // ClassCastException from accept.
    TorchRelayRoutePreviewDetailFragment.onDetailError(this.fragment, (Throwable) error);
  }
}
