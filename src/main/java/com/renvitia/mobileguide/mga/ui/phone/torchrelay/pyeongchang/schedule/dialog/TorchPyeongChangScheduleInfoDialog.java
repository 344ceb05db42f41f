/*
 * Shows the schedule information page in a dialog built on BaseDialogFragment. It gives the base
 * class the layout to inflate and a page name taken from a string resource. Tapping the close icon
 * dismisses it.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;

public class TorchPyeongChangScheduleInfoDialog extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_pyeongchang_schedule_info;
    }

    /**
     * Bound to the close icon layout through the view binding.
     */
    @OnClick(R.id.torch_relay_about_detail_close_icon_layout)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.torch_pyeongchang_information);
    }
}
