/*
 * Finds the tab's day and date TextViews under source and stores them on
 * TorchHomeScheduleTabViewHolder. Each lookup throws if its id is missing or the view is not a
 * TextView. unbind nulls both fields, and it throws IllegalStateException if called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchHomeScheduleTabViewHolder_ViewBinding implements Unbinder {
    private TorchHomeScheduleTabViewHolder target;

    @UiThread
    public TorchHomeScheduleTabViewHolder_ViewBinding(TorchHomeScheduleTabViewHolder target,
                                                      View source) {
        this.target = target;

        target.mDayText = Utils.findRequiredViewAsType(source,
                R.id.item_torch_home_schedule_tab_day_text, "field 'mDayText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source,
                R.id.item_torch_home_schedule_tab_date_text, "field 'mDateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchHomeScheduleTabViewHolder target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mDayText = null;
            target.mDateText = null;
        }
    }
}
