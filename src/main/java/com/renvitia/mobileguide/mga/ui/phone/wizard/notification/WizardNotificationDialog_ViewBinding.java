/*
 * Binds the notification dialog's header, title, list and close button views to its fields and
 * sends close-button clicks to the dialog's dismiss. unbind nulls those fields, removes the close
 * listener and then clears the base binding. It throws if called twice.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class WizardNotificationDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private WizardNotificationDialog target;

    private View closeButtonView;

    @UiThread
    public WizardNotificationDialog_ViewBinding(final WizardNotificationDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mHeaderLayout = Utils.findRequiredView(source, R.id.wizard_notification_dialog_header_layout, "field 'mHeaderLayout'");
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_dialog_title_text, "field 'mTitleText'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_notification_dialog_recycler, "field 'mRecycler'", RecyclerView.class);
        // A single lookup both fills mCloseIconImage and gets the click listener; closing this way
        // reports a result only if a row was chosen before.
        view = Utils.findRequiredView(source, R.id.wizard_notification_dialog_close_button, "field 'mCloseIconImage' and method 'dismiss'");
        target.mCloseIconImage = view;
        closeButtonView = view;
        // The debouncing listener keeps a quick double tap from calling dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        WizardNotificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLayout = null;
        target.mTitleText = null;
        target.mRecycler = null;
        target.mCloseIconImage = null;

        // The separately kept reference is needed here because the dialog's own field has just
        // been nulled.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        super.unbind();
    }
}
