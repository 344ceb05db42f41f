/*
 * Connects the video row holder to its layout. The constructor stores two required views on the
 * holder: the thumbnail, cast to ThumbnailView, and the overlay, kept as a plain View. unbind
 * nulls both fields and the target.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchRelayHistoryVideoViewHolder_ViewBinding implements Unbinder {
  private TorchRelayHistoryVideoViewHolder target;

  @UiThread
  public TorchRelayHistoryVideoViewHolder_ViewBinding(TorchRelayHistoryVideoViewHolder target,
      View source) {
    this.target = target;

    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_video_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
    target.mOverlayView = Utils.findRequiredView(source, R.id.item_torch_relay_history_video_overlay_view, "field 'mOverlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayHistoryVideoViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnailImage = null;
    target.mOverlayView = null;
  }
}
