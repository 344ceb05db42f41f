/*
 * Adds the close-icon click handling of the information dialog on top of the base dialog's
 * bindings, which the super constructor sets up. unbind clears this class's listener first and
 * then lets the base class clear its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class TorchPyeongChangScheduleInfoDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private TorchPyeongChangScheduleInfoDialog target;

    private View closeView;

    @UiThread
    public TorchPyeongChangScheduleInfoDialog_ViewBinding(TorchPyeongChangScheduleInfoDialog target, View view) {
        super(target, view);
        this.target = target;

        closeView = Utils.findRequiredView(view, R.id.torch_relay_about_detail_close_icon_layout, "method 'dismiss'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        // This class's own target reference provides the double-unbind check, so super.unbind is
        // reached only on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;

        super.unbind();
    }
}
