/*
 * Fills the country row holder's four view fields by looking up each view by id in the row's root
 * view, and sets them back to null on unbind. Each binding object serves one holder: the
 * constructor binds, and unbind may run only once afterwards.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.country;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class WizardCountryAdapter$WizardCountryViewHolder_ViewBinding implements Unbinder {
    private WizardCountryAdapter.WizardCountryViewHolder target;

    @UiThread
    public WizardCountryAdapter$WizardCountryViewHolder_ViewBinding(WizardCountryAdapter.WizardCountryViewHolder target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and of this class in the row layout. The quoted
        // field name is used only in the error raised when the lookup fails.
        target.mMarkerImage = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_user_location_image, "field 'mMarkerImage'", ImageView.class);
        target.mAlphabetText = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_alphabet_text, "field 'mAlphabetText'", TextView.class);
        target.mNocFlag = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_flag_image, "field 'mNocFlag'", NocFlagView.class);
        target.mNocNameText = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_noc_name_text, "field 'mNocNameText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WizardCountryAdapter.WizardCountryViewHolder target = this.target;
        // A second unbind throws. The target is cleared before its fields, so the check catches
        // any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarkerImage = null;
        target.mAlphabetText = null;
        target.mNocFlag = null;
        target.mNocNameText = null;
    }
}
