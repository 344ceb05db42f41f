/*
 * Injects the image row's ImageView by id, and clears it again in unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayAboutImageViewHolder_ViewBinding implements Unbinder {
  private TorchRelayAboutImageViewHolder target;

  @UiThread
  public TorchRelayAboutImageViewHolder_ViewBinding(TorchRelayAboutImageViewHolder target,
      View source) {
    this.target = target;

    // Fails if the view is missing or is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayAboutImageViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
