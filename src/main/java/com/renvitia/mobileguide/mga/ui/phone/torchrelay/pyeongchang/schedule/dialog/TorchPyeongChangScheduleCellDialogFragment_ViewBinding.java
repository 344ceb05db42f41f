/*
 * Connects the cell dialog fragment's fields to views in its inflated layout and routes the close
 * button to dismiss. The constructor assigns the text views, the recycler and the click listener.
 * unbind reverses each assignment and may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchPyeongChangScheduleCellDialogFragment_ViewBinding implements Unbinder {
    private TorchPyeongChangScheduleCellDialogFragment target;

    private View closeButton;

    @UiThread
    public TorchPyeongChangScheduleCellDialogFragment_ViewBinding(TorchPyeongChangScheduleCellDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted text names the field in that error.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.torch_spectators_schedule_event_dialog_title_text, "field 'mTitleText'", TextView.class);
        target.mDataText = Utils.findRequiredViewAsType(source, R.id.torch_spectators_schedule_event_dialog_body_text, "field 'mDataText'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.torch_spectators_schedule_event_dialog_recycler, "field 'mRecycler'", RecyclerView.class);

        closeButton = Utils.findRequiredView(source, R.id.torch_spectators_schedule_event_dialog_close_button, "method 'dismiss'");
        // DebouncingOnClickListener filters clicks that come in rapid succession, so a double tap
        // does not call dismiss twice.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchPyeongChangScheduleCellDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw above. The fields and listener are
        // then dropped, so the fragment holds no views.
        this.target = null;

        target.mTitleText = null;
        target.mDataText = null;
        target.mRecycler = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
