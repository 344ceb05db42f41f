/*
 * Binds the header and recycler fields by id after the base fragment's bindings are made, and on
 * unbind clears both fields before the base class releases its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.country;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;

public class WizardCountryFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WizardCountryFragment fragment;

    @UiThread
    public WizardCountryFragment_ViewBinding(WizardCountryFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        fragment.mWizardHeader = Utils.findRequiredViewAsType(source, R.id.wizard_country_header, "field 'mWizardHeader'", WizardHeaderView.class);
        fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_country_recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WizardCountryFragment fragment = this.fragment;
        // Unbinding twice throws; the reference is cleared first so the check catches any repeat.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mWizardHeader = null;
        fragment.mRecycler = null;

        // Runs after this class's fields are cleared, reversing the order used in the constructor.
        super.unbind();
    }
}
