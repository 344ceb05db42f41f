/*
 * Click listener for one route preview row. It pairs the view holder with the preview item bound
 * to that row and hands both to the holder when the row is clicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewViewHolder;

public final class RoutePreviewClickListener implements View.OnClickListener {
  private final TorchRelayRoutePreviewViewHolder holder;
  /**
   * Captured when the listener is created, so each listener reports the item it was built for
   * rather than whatever the holder shows later.
   */
  private final ResRoutePreviewListElement.RoutePreview preview;

  private RoutePreviewClickListener(TorchRelayRoutePreviewViewHolder holder,
      ResRoutePreviewListElement.RoutePreview preview) {
    this.holder = holder;
    this.preview = preview;
  }

  public static View.OnClickListener create(TorchRelayRoutePreviewViewHolder holder,
      ResRoutePreviewListElement.RoutePreview preview) {
    return new RoutePreviewClickListener(holder, preview);
  }

  @java.lang.Override
  public void onClick(View view) {
    // The clicked view is passed along too, so the holder's onItemClick gets both the data and the
    // view that was tapped.
    this.holder.onItemClick(this.preview, view);
  }
}
