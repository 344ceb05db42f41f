/*
 * Loads the license and terms texts for the current app language, lists them, and makes the
 * wizard's next button depend on the user's agreement. Once the view is created, the agreement
 * control and next button start disabled, the list and refresh layout are prepared, and
 * requestLicenseContent shows progress with a listener built for this fragment. A response with
 * terms fills the shared list by running the received entries through a filter and a map. It also
 * remembers the header's server time as the agreement version and checks the agreement
 * automatically if that version was already accepted. A response without terms, or an error passed
 * to onLoadTermsError, shows the empty view and enables pull-to-refresh.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.license;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import unnamed.WizardLicenseCompleteAction;
import unnamed.WizardLicenseElementConsumer;
import unnamed.WizardLicenseErrorConsumer;
import unnamed.WizardLicenseFallbackErrorConsumer;
import unnamed.WizardLicenseRefreshListener;
import unnamed.WizardLicenseShowListener;
import unnamed.WizardLicenseTermsConsumer;
import unnamed.WizardLicenseTermsFilter;
import unnamed.WizardLicenseTermsMapper;

public class WizardLicenseFragment extends BaseFragment {

    private final String TAG = WizardLicenseFragment.class.getSimpleName();

    /**
     * Shared by reference with the adapter; cleared and refilled on each load that returns terms.
     */
    private ArrayList<ResTermElement.Terms> termsList;
    private WizardLicenseAdapter adapter;
    /**
     * The server time from the last response's header; onCheckLicense stores it when the user
     * agrees.
     */
    private String agreementVersion;

    @BindView(R.id.wizard_license_recycler)
    RecyclerView mLicenseRecycler;
    @BindView(R.id.wizard_license_empty_view)
    View mEmptyView;
    @BindView(R.id.wizard_license_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.wizard_license_agreement_layout)
    RelativeLayout mAgreementLayout;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_license;
    }


    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }


    @Override
    protected String getPageName() {
        String mainTitle = getString(R.string.wizard_license_main_title);
        String subTitle = getString(R.string.wizard_license_sub_title);
        return getString(R.string.description_common_append_title, mainTitle, subTitle);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The agreement control and next button stay disabled until terms are shown and agreed to.
        setAgreementEnabled(false);
        setNavNextEnabled(false);
        setupList();
        setupRefresh();
        requestLicenseContent();
    }


    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // During a swipe refresh no dialog is shown, and the listener is invoked at once with a
        // null dialog.
        if (isRefreshing()) {
            listener.onShow(null);
        } else {
            super.showProgress(listener);
        }
    }


    @Override
    public void hideProgress() {
        // During a swipe refresh, stopping the spinner takes the place of dismissing the dialog.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }


    @OnClick(R.id.wizard_license_agreement_layout)
    void onCheckLicense() {
        // Version에 따라 처리...
        if (mAgreementLayout != null) {
            // Toggles the agreement, and the next button follows the new state. Only checking
            // stores the version, so unchecking leaves the previously stored version in place.
            boolean isSelected = !mAgreementLayout.isSelected();
            mAgreementLayout.setSelected(isSelected);
            setNavNextEnabled(isSelected);
            if (isSelected) {
                WizardHelper.INSTANCE.setLicenseAgreementVersion(agreementVersion);
            }
        }
    }


    void setAgreementEnabled(boolean enabled) {
        if (mAgreementLayout != null) {
            mAgreementLayout.setEnabled(enabled);
            // Only direct children are toggled, not deeper descendants.
            for (int i = 0; i < mAgreementLayout.getChildCount(); i++) {
                mAgreementLayout.getChildAt(i).setEnabled(enabled);
            }
        }
    }


    @OnClick(R.id.wizard_license_empty_view)
    public void requestLicenseContent() {
        showProgress(WizardLicenseShowListener.create(this));
    }

    public static void loadTerms(WizardLicenseFragment fragment, DialogInterface dialog) {
        // The app language code is upper-cased before it is sent as the terms language.
        String currentLanguage = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();
        // Results are observed on the main thread so the handlers can update views.
        NetworkManager.INSTANCE.getNetworkService("/json/terms/").term(currentLanguage).compose(new NetworkObservable<>(fragment)).observeOn(AndroidSchedulers.mainThread()).subscribe(WizardLicenseElementConsumer.create(fragment), WizardLicenseFallbackErrorConsumer.create(fragment));
    }

    public static void onLoadTermsError(WizardLicenseFragment fragment, java.lang.Throwable e) throws Exception {
        // A load error is shown the same way as a response without terms: empty view plus
        // pull-to-refresh.
        fragment.showTerms(null);
    }


    private void setupList() {
        // The same list instance goes to the adapter, so later add and clear calls on termsList
        // appear after notifyDataSetChanged.
        termsList = new ArrayList<>();

        adapter = new WizardLicenseAdapter(termsList);
        mLicenseRecycler.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mLicenseRecycler.setLayoutManager(manager);
        // Disables splitting touch events across rows, so one touch stream goes to a single row.
        mLicenseRecycler.setMotionEventSplittingEnabled(false);
    }


    private void setupRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(WizardLicenseRefreshListener.create(this));
            // Pull-to-refresh stays off until a load shows no terms.
            mRefreshLayout.setEnabled(false);
        }
    }


    private void setNavNextEnabled(boolean isEnable) {
        // Outside a WizardActivity host the next button is left alone.
        if (getActivity() != null && getActivity() instanceof WizardActivity) {
            ((WizardActivity) getActivity()).setNavNextButtonEnable(isEnable);
        }
    }

    private void showTerms(ResTermElement licenseElement) {
        // Progress ends first in both outcomes.
        hideProgress();

        // Every link down to termsList must be present. An empty termsList still counts as having
        // terms and enables the agreement.
        boolean hasTerms = licenseElement != null && licenseElement.body != null && licenseElement.body.terms != null && licenseElement.body.terms.termsList != null;
        if (hasTerms) {
            // 테이블 UI 표시.
            mEmptyView.setVisibility(View.GONE);
            mRefreshLayout.setEnabled(false);

            // 동의 버튼 활성화.
            setAgreementEnabled(true);

            if (termsList == null) {
                termsList = new ArrayList<>();
            } else {
                // Cleared so a reload replaces the entries instead of appending duplicates.
                termsList.clear();
            }

            Observable.fromIterable(licenseElement.body.terms.termsList).filter(WizardLicenseTermsFilter.getInstance()).map(WizardLicenseTermsMapper.getInstance()).subscribe(WizardLicenseTermsConsumer.create(this), WizardLicenseErrorConsumer.create(this), WizardLicenseCompleteAction.create(this));

            // If WizardHelper already stores the server time this response carries, the agreement
            // is checked automatically and next is enabled. A missing header gives a null version,
            // which matches only a null stored version.
            agreementVersion = licenseElement.header == null ? null : licenseElement.header.serverTime;
            boolean isAgreed = TextUtils.equals(WizardHelper.INSTANCE.getLicenseAgreementVersion(), agreementVersion);
            if (isAgreed) {
                onCheckLicense();
            }
        } else {
            // Tapping the empty view repeats the request, and pull-to-refresh is enabled as well.
            mEmptyView.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnabled(true);
        }
    }


    public static boolean isRequiredTerms(ResTermElement.Terms terms) throws Exception {
        // True only for types "C" and "P", which the adapter labels as terms of use and privacy
        // policy; "O" and any other type give false.
        return TextUtils.equals(terms.termsType, "C") || TextUtils.equals(terms.termsType, "P");
    }

    public static ResTermElement.Terms normalizeTerms(ResTermElement.Terms terms) throws Exception {
        // Replaces every "<c>" marker in the text with a comma, changing the entry in place; for
        // example "a<c>b" becomes "a,b".
        terms.agreeText = terms.agreeText.replaceAll("<c>", ",");
        return terms;
    }

    public static void addTerms(WizardLicenseFragment fragment, ResTermElement.Terms terms) throws Exception {
        // Appends to the list the adapter displays; the adapter is not notified here.
        fragment.termsList.add(terms);
    }

    public static void logTermsError(WizardLicenseFragment fragment, Throwable e)  throws Exception {
        LogHelper.e(
            fragment.TAG,
            "Exception: " + e.getMessage()
            );
    }

    /**
     * Does nothing if setupList has not yet created the adapter.
     */
    public static void refreshAdapter(WizardLicenseFragment fragment) throws Exception {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    private boolean isRefreshing() {
        // Null-safe; decides whether the spinner or the dialog stands for progress.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }


    public static void onTermsReceived(WizardLicenseFragment fragment, ResTermElement element) {
        // Hands a received response to showTerms.
        fragment.showTerms(element);
    }
}
