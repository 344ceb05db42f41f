/*
 * Binds the row holder's root LinearLayout by id from a source view and nulls it on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchPyeongChangScheduleViewHolder_ViewBinding implements Unbinder {
  private TorchPyeongChangScheduleViewHolder target;

  @UiThread
  public TorchPyeongChangScheduleViewHolder_ViewBinding(TorchPyeongChangScheduleViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is absent or the view there is not a LinearLayout.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.item_torch_pyeongchang_schedule_root_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchPyeongChangScheduleViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
  }
}
