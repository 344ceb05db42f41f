/*
 * Binds the single title text view of one notification dialog list row and clears it again. The
 * constructor fills the row holder's mTitleText from the row view; unbind nulls it and throws on a
 * second call.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class WizardNotificationDialogAdapter$WizardNotificationDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Row holder being bound; null once unbind has run.
     */
    private WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder target;

    @UiThread
    public WizardNotificationDialogAdapter$WizardNotificationDialogViewHolder_ViewBinding(WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder target, View source) {
        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_wizard_notification_dialog_title_text, "field 'mTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field makes any later unbind throw.
        this.target = null;

        target.mTitleText = null;
    }
}
