/*
 * Assigns the header holder's root view, week-day text and date text from views found by id in a
 * source view, and clears them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchPyeongChangScheduleHeaderViewHolder_ViewBinding implements Unbinder {
  private TorchPyeongChangScheduleHeaderViewHolder target;

  @UiThread
  public TorchPyeongChangScheduleHeaderViewHolder_ViewBinding(TorchPyeongChangScheduleHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.item_torch_pyeongchang_schedule_header_root_view, "field 'mRootView'");
    // Both text lookups require a TextView at that id and fail otherwise. The untyped root lookup
    // also fails when its id is absent.
    target.mWeekDayText = Utils.findRequiredViewAsType(source, R.id.item_torch_pyeongchang_schedule_header_week_day_text, "field 'mWeekDayText'", TextView.class);
    target.mDayTextView = Utils.findRequiredViewAsType(source, R.id.item_torch_pyeongchang_schedule_header_date_text, "field 'mDayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchPyeongChangScheduleHeaderViewHolder target = this.target;
    // Unbinding a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mWeekDayText = null;
    target.mDayTextView = null;
  }
}
