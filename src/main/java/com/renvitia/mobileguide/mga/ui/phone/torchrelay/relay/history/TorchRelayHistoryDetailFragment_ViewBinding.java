/*
 * Binds the detail fragment's logo ImageView for ButterKnife and clears that binding again on
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchRelayHistoryDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchRelayHistoryDetailFragment target;

  @UiThread
  public TorchRelayHistoryDetailFragment_ViewBinding(TorchRelayHistoryDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view found there is not an ImageView.
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.torch_relay_history_detail_image, "field 'mLogoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TorchRelayHistoryDetailFragment target = this.target;
    // unbind may run once per binding; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference stops the fragment from holding on to the destroyed view.
    target.mLogoImage = null;

    super.unbind();
  }
}
