/*
 * Binds the schedule fragment's views for ButterKnife. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and routes clicks on the information layout to
 * onClickInformation. unbind clears those fields and the click listener. A binding can be unbound
 * only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchPyeongChangScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; unbind checks it to detect a repeated call.
     */
    private TorchPyeongChangScheduleFragment target;

    private View informationLayoutView;

    @UiThread
    public TorchPyeongChangScheduleFragment_ViewBinding(final TorchPyeongChangScheduleFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not in the inflated layout or the view has a
        // different type, so a layout change shows up at bind time.
        target.mDisciplineLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_pyeongchang_schedule_left_layout, "field 'mDisciplineLayout'", LinearLayout.class);
        target.mHeaderRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_pyeongchang_schedule_header_recycler, "field 'mHeaderRecyclerView'", ParallaxRecyclerView.class);
        target.mScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_pyeongchang_schedule_recycler, "field 'mScheduleRecyclerView'", ParallaxRecyclerView.class);
        target.mMonthTextView = Utils.findRequiredViewAsType(source, R.id.torch_pyeonchang_schedule_top_month_text, "field 'mMonthTextView'", TextView.class);
        target.mScheduleLayout = Utils.findRequiredViewAsType(source, R.id.torch_pyeongchang_schedule_data_view, "field 'mScheduleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.torch_pyeongchang_schedule_information_layout, "method 'onClickInformation'");
        informationLayoutView = view;
        // The debouncing listener ignores a click that comes right after another, so a fast double
        // tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickInformation();
            }
        });
    }

    @Override
    public void unbind() {
        TorchPyeongChangScheduleFragment target = this.target;
        // A second unbind throws instead of failing silently on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDisciplineLayout = null;
        target.mHeaderRecyclerView = null;
        target.mScheduleRecyclerView = null;
        target.mMonthTextView = null;
        target.mScheduleLayout = null;

        // The listener is removed so that the view no longer holds the fragment after unbinding.
        informationLayoutView.setOnClickListener(null);
        informationLayoutView = null;

        // The superclass clears its own bindings after this class's fields are released.
        super.unbind();
    }
}
