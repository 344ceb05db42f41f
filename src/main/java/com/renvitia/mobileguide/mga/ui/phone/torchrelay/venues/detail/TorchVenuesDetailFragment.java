/*
 * Hosts six child fragments for one venue and loads that venue's detail to feed them. onCreate
 * reads the venue code and title from the arguments and finishes when the code is empty.
 * onViewCreated logs an analytics event, attaches the children, registers a retry listener and
 * starts loading through showProgress. onProgressShown requests the detail for the venue code and
 * app language, maps the response twice, and subscribes with a data consumer and an error consumer
 * built from the fragment. onVenueDetailLoaded and onVenueDetailError hold the success and failure
 * handling, and a success is dispatched to each child that implements TorchVenuesDataListener.
 * tabFragments is the state shared between child setup and dispatch.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;

import unnamed.TorchVenuesDetailClickListener;
import unnamed.TorchVenuesDetailDataConsumer;
import unnamed.TorchVenuesDetailDataMapper;
import unnamed.TorchVenuesDetailElementMapper;
import unnamed.TorchVenuesDetailErrorConsumer;
import unnamed.TorchVenuesDetailRetryListener;
import unnamed.TorchVenuesDetailShowListener;

public class TorchVenuesDetailFragment extends BaseFragment {

    private final String TAG = TorchVenuesDetailFragment.class.getSimpleName();
    private String venueCode;
    private String venueTitle;
    /**
     * Filled by setupChildFragments and index-aligned with the container ids; it stays null until
     * then, which dispatchVenueData checks.
     */
    private BaseFragment[] tabFragments;

    @BindView( R.id.torch_venues_detail_list_layout )
    View mListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // TextUtils.isEmpty also covers a missing argument bundle, since venueCode then stays null
        // and finish is called.
        if (getArguments() != null) {
            venueCode = getArguments().getString("VENUE_CODE");
            venueTitle = getArguments().getString("TITLE");
        }

        if (TextUtils.isEmpty(venueCode)) {
            LogHelper.e(TAG, "Invalid venue");
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Children are attached before loading starts, so tabFragments is assigned before any
        // result can be dispatched.
        sendVenueDetailLog();
        setupChildFragments();

        setRetryRequestListener(TorchVenuesDetailRetryListener.create(this));
        startLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_venues_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TorchVenuesDetailClickListener.create(this))
                .create();
    }

    public static void onBackClick(TorchVenuesDetailFragment torchVenuesDetailFragment, View v) {
        torchVenuesDetailFragment.finish();
    }

    @Override
    protected String getPageName() {
        // venueTitle is null when the arguments carried no TITLE; the string is still formatted
        // with it.
        return getString(R.string.description_venues_detail_title, venueTitle);
    }

    private void setupChildFragments() {
        // The two arrays are paired by index and must keep the same length and order: the loop is
        // bounded by containerIds and indexes tabFragments, so a shorter fragment array would
        // throw.
        int[] containerIds = new int[]{R.id.torch_venues_detail_image_view, R.id.torch_venues_detail_info_view, R.id.torch_venues_detail_location_view, R.id.torch_venues_detail_events_view, R.id.torch_venues_detail_stadium_info_view, R.id.torch_venues_detail_other_venues_view};
        // Each child is created from this fragment's argument bundle, so each sees the VENUE_CODE
        // and TITLE passed in.
        this.tabFragments = new BaseFragment[]{FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_IMAGE, getArguments()), FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_INFO, getArguments()), FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_LOCATION, getArguments()), FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_EVENTS, getArguments()), FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_STADIUM_INFO, getArguments()), FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_OTHER_VENUES, getArguments())};
        FragmentManager fragmentManager = getChildFragmentManager();
        for (int i = 0; i < containerIds.length; i++) {
            // replace puts each child in its own container through a separate transaction;
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved.
            fragmentManager.beginTransaction().replace(containerIds[i], this.tabFragments[i]).commitAllowingStateLoss();
        }
    }

    /**
     * Children that do not implement TorchVenuesDataListener are skipped; the list view becomes
     * visible only after dispatch and only while it is still bound.
     */
    private void dispatchVenueData(TorchVenuesDetailData data) {
        if (this.tabFragments != null) {
            for (BaseFragment fragment : this.tabFragments) {
                if (fragment instanceof TorchVenuesDataListener) {
                    ((TorchVenuesDataListener) fragment).onVenueDataResponse(data);
                }
            }
            if (this.mListView != null) {
                this.mListView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void onProgressShown(TorchVenuesDetailFragment torchVenuesDetailFragment, DialogInterface action) {
        // compose applies NetworkObservable bound to this fragment, two map stages convert the
        // response, and subscribe gets a data consumer and an error consumer; no completion
        // handler is given.
        torchVenuesDetailFragment.requestVenueDetail().compose(new NetworkObservable<>(torchVenuesDetailFragment)).map(TorchVenuesDetailElementMapper.getInstance()).map(TorchVenuesDetailDataMapper.getInstance()).subscribe(TorchVenuesDetailDataConsumer.create(torchVenuesDetailFragment), TorchVenuesDetailErrorConsumer.create(torchVenuesDetailFragment));
    }

    private void startLoading() {
        showProgress(TorchVenuesDetailShowListener.create(this));
    }

    public static ResVenuesDetailElement.Venue getVenuesDetail(ResVenuesDetailElement venuesDetailElement) throws Exception {
        return venuesDetailElement.body.venuesDetail;
    }

    public static void onVenueDetailLoaded(TorchVenuesDetailFragment torchVenuesDetailFragment, TorchVenuesDetailData torchVenuesDetailData) throws Exception {
        // Order: progress is hidden, the data reaches the children, then the error view is hidden,
        // so one left over from a failed attempt disappears after a successful retry.
        torchVenuesDetailFragment.hideProgress();
        torchVenuesDetailFragment.dispatchVenueData(torchVenuesDetailData);
        torchVenuesDetailFragment.hideNetworkErrorView();
    }

    public static void onVenueDetailError(TorchVenuesDetailFragment torchVenuesDetailFragment, Throwable e) throws Exception {
        torchVenuesDetailFragment.hideProgress();
        LogHelper.e(torchVenuesDetailFragment.TAG, "Exception: " + e.getMessage());
        // The children are not notified; the error view receives the throwable.
        torchVenuesDetailFragment.showNetworkErrorView(e);
    }

    private Observable<ResVenuesDetailElement> requestVenueDetail() {
        // The language is read on each request, so a retry picks up the app language at that
        // moment.
        String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        return NetworkManager.INSTANCE.getNetworkService("/json/venues/").venuesDetail(this.venueCode, languageCode);
    }

    private void sendVenueDetailLog() {
        // Skipped for an empty code, which onCreate also rejects.
        if (!TextUtils.isEmpty(this.venueCode)) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_PYEONGCHANG_VENUE_DETAIL, this.venueCode);
        }
    }

    public static void onRetryRequest(TorchVenuesDetailFragment torchVenuesDetailFragment) {
        // A retry runs the same path as the first load, showProgress included.
        torchVenuesDetailFragment.startLoading();
    }
}
