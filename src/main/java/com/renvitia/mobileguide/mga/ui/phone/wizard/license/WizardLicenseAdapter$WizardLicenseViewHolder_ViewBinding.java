/*
 * Connects the three text fields of a license list row to their layout views and clears them again
 * on unbind. findRequiredViewAsType throws if a view is missing or is not a TextView. unbind may
 * be called only once, after which the holder's fields are null.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.license;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class WizardLicenseAdapter$WizardLicenseViewHolder_ViewBinding implements Unbinder {
    private WizardLicenseAdapter.WizardLicenseViewHolder target;

    @UiThread
    public WizardLicenseAdapter$WizardLicenseViewHolder_ViewBinding(WizardLicenseAdapter.WizardLicenseViewHolder target, View source) {
        this.target = target;

        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.item_wizard_license_type_text, "field 'mTypeText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_wizard_license_title_text, "field 'mTitleText'", TextView.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_wizard_license_content_text, "field 'mContentText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WizardLicenseAdapter.WizardLicenseViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTypeText = null;
        target.mTitleText = null;
        target.mContentText = null;
    }
}
