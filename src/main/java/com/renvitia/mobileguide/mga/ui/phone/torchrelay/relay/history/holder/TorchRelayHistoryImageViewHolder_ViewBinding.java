/*
 * Connects the image row holder to its layout. The constructor finds the required image view in
 * the inflated source and stores it on the holder, and unbind clears it again.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayHistoryImageViewHolder_ViewBinding implements Unbinder {
  private TorchRelayHistoryImageViewHolder target;

  @UiThread
  public TorchRelayHistoryImageViewHolder_ViewBinding(TorchRelayHistoryImageViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayHistoryImageViewHolder target = this.target;
    // A second unbind fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
