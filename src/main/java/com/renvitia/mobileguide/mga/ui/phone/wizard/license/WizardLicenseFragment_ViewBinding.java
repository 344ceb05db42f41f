/*
 * Wires a license wizard fragment's views and click handlers to a root view, and later undoes that
 * wiring. The constructor looks up each view by resource id and stores it in the fragment's
 * fields. It also attaches debounced click listeners that call the fragment's onCheckLicense and
 * requestLicenseContent. unbind clears those fields and listeners, then hands off to the base
 * binding, and it may only run once after construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.license;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class WizardLicenseFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private WizardLicenseFragment target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * fragment's own fields have been nulled.
     */
    private View agreementLayoutView;
    private View emptyView;

    @UiThread
    public WizardLicenseFragment_ViewBinding(final WizardLicenseFragment target, View source) {
        // Base class bindings are set up before this class's own; unbind reverses that order.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is not found in source, so a
        // layout without these views cannot be bound.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wizard_license_content_swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mLicenseRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_license_content_recycler, "field 'mLicenseRecycler'", RecyclerView.class);
        // The agreement layout is looked up once as a plain View so the same instance can be cast
        // into the field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.wizard_license_agreement_layout, "field 'mAgreementLayout' and method 'onCheckLicense'");
        target.mAgreementLayout = Utils.castView(view, R.id.wizard_license_agreement_layout, "field 'mAgreementLayout'", RelativeLayout.class);
        agreementLayoutView = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap does not
        // call onCheckLicense twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckLicense();
            }
        });
        view = Utils.findRequiredView(source, R.id.wizard_license_content_empty_view, "field 'mEmptyView' and method 'requestLicenseContent'");
        target.mEmptyView = view;
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestLicenseContent();
            }
        });
    }

    @Override
    public void unbind() {
        WizardLicenseFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mLicenseRecycler = null;
        target.mAgreementLayout = null;
        target.mEmptyView = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the fragment.
        agreementLayoutView.setOnClickListener(null);
        agreementLayoutView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
