/*
 * Connects the map-detail fragment to its layout with Butter Knife. After the base binding, the
 * constructor looks up the PhotoView, which is required. unbind clears it and then unbinds the
 * base.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchRelayRouteMapDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchRelayRouteMapDetailFragment target;

  @UiThread
  public TorchRelayRouteMapDetailFragment_ViewBinding(TorchRelayRouteMapDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mMapImage = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_map_detail_image, "field 'mMapImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    TorchRelayRouteMapDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws.
    this.target = null;

    target.mMapImage = null;

    super.unbind();
  }
}
