/*
 * Wires the cell holder's two icon fields and its overlay field to their views inside a given cell
 * view, and clears them again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchPyeongChangScheduleCellViewHolder_ViewBinding implements Unbinder {
  private TorchPyeongChangScheduleCellViewHolder target;

  @UiThread
  public TorchPyeongChangScheduleCellViewHolder_ViewBinding(TorchPyeongChangScheduleCellViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks that id, so the holder never starts with a
    // missing view.
    target.mMedalGameIcon = Utils.findRequiredView(source, R.id.item_torch_pyeongchang_schedule_cell_medal_icon, "field 'mMedalGameIcon'");
    target.mNormalGameIcon = Utils.findRequiredView(source, R.id.item_torch_pyeongchang_schedule_cell_normal_icon, "field 'mNormalGameIcon'");
    target.mOverlayView = Utils.findRequiredView(source, R.id.item_torch_pyeongchang_schedule_cell_overlay, "field 'mOverlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchPyeongChangScheduleCellViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalGameIcon = null;
    target.mNormalGameIcon = null;
    target.mOverlayView = null;
  }
}
