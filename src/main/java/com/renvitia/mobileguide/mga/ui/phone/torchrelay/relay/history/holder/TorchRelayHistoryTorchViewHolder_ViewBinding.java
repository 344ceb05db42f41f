/*
 * Connects the torch row holder to its layout. The constructor stores the required pager view
 * found in the source on the holder, and unbind clears it, throwing if it is called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchRelayHistoryTorchViewHolder_ViewBinding implements Unbinder {
  private TorchRelayHistoryTorchViewHolder target;

  @UiThread
  public TorchRelayHistoryTorchViewHolder_ViewBinding(TorchRelayHistoryTorchViewHolder target,
      View source) {
    this.target = target;

    // The lookup casts to ZoomViewPager, so the view in the layout must be of that type.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_torch_pager, "field 'mPager'", ZoomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayHistoryTorchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
