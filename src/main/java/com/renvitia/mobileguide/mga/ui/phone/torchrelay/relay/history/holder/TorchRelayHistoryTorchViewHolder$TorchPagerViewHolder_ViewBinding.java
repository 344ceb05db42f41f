/*
 * Binds the three views of one torch page to the nested page holder: the root view, the torch
 * image and the name text are looked up in the page's inflated layout. The torch pager adapter
 * binds one shared holder each time it inflates a page, so every call overwrites these fields with
 * the newest page's views. unbind nulls all three fields and throws if it is called again.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayHistoryTorchViewHolder$TorchPagerViewHolder_ViewBinding implements Unbinder {
  private TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder target;

  @UiThread
  public TorchRelayHistoryTorchViewHolder$TorchPagerViewHolder_ViewBinding(TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.item_torch_relay_history_torch_pager_root_view, "field 'mRootView'");
    target.mTorchImage = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_torch_pager_image, "field 'mTorchImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_torch_pager_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTorchImage = null;
    target.mNameText = null;
  }
}
