/*
 * Success callback for the route preview detail request. Each emitted item is cast to
 * routePreviewDetail and handed with the captured fragment to the fragment's static
 * onDetailLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;

import io.reactivex.functions.Consumer;

public final class RoutePreviewDetailSuccessConsumer implements Consumer {
  private final TorchRelayRoutePreviewDetailFragment fragment;

  private RoutePreviewDetailSuccessConsumer(TorchRelayRoutePreviewDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchRelayRoutePreviewDetailFragment fragment) {
    return new RoutePreviewDetailSuccessConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object detail) throws Exception {
    // The upstream must emit routePreviewDetail objects; a different type fails the cast and
    // throws from accept, which RxJava treats as a consumer error.
    TorchRelayRoutePreviewDetailFragment.onDetailLoaded(this.fragment,
        (ResRoutePreviewDetailElement.routePreviewDetail) detail);
  }
}
