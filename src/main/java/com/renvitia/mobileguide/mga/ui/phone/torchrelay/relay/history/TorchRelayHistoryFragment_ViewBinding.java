/*
 * Binds the history fragment's RecyclerView for ButterKnife and releases that binding on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchRelayHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchRelayHistoryFragment target;

  @UiThread
  public TorchRelayHistoryFragment_ViewBinding(TorchRelayHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated layout has no RecyclerView under this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_relay_history_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TorchRelayHistoryFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from holding the old view after its view is torn down.
    target.mRecyclerView = null;

    super.unbind();
  }
}
