/*
 * Connects the discipline holder's row view, icon view and name text to views found by id in a
 * source view, and releases them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;

public class TorchPyeongChangScheduleDisciplineViewHolder_ViewBinding implements Unbinder {
  private TorchPyeongChangScheduleDisciplineViewHolder target;

  @UiThread
  public TorchPyeongChangScheduleDisciplineViewHolder_ViewBinding(TorchPyeongChangScheduleDisciplineViewHolder target,
      View source) {
    this.target = target;

    target.mItemView = Utils.findRequiredView(source, R.id.item_torch_pyeongchang_schedule_item_view, "field 'mItemView'");
    // The typed lookups also check that the found view is a DisciplineIconView or a TextView. They
    // fail if the view is missing or is of the wrong type.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_torch_pyeongchaang_schedule_left_cell_icon, "field 'mIconView'", DisciplineIconView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_torch_pyeongchaang_schedule_left_cell_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchPyeongChangScheduleDisciplineViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIconView = null;
    target.mNameText = null;
  }
}
