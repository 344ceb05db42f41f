/*
 * Shows one culture content item: title, registration date, hit count and HTML body. onCreate
 * reads the menu id and content sequence from the fragment arguments and sends the detail-view
 * Firebase event. onViewCreated enables JavaScript on the WebView and then shows a progress
 * indicator. loadCultureDetail requests the item from the spectatorGuide network service and
 * subscribes consumers built from the fragment for the result, an error and completion.
 * onDetailResponse passes the item to showDetail, and onDetailError and onDetailFinished hide the
 * progress.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import unnamed.TourGuideHostCityDetailAction;
import unnamed.TourGuideHostCityDetailClickListener;
import unnamed.TourGuideHostCityDetailCultureConsumer;
import unnamed.TourGuideHostCityDetailErrorConsumer;
import unnamed.TourGuideHostCityDetailShowListener;

public class TourGuideHostCityDetailFragment extends BaseFragment {
    private final String logTag = TourGuideHostCityDetailFragment.class.getSimpleName();

    @BindView(R.id.tour_guide_host_city_detail_title) TextView mTitleTextView;
    @BindView(R.id.tour_guide_host_city_detail_date) TextView mDateTextView;
    @BindView(R.id.tour_guide_host_city_detail_hit) TextView mHitTextView;
    @BindView(R.id.tour_guide_host_city_detail_webview) WebView mWebView;

    /**
     * Both stay null when the fragment has no arguments, and both are passed unchanged into the
     * request.
     */
    private String menuId;
    private String contentsSeq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            menuId = getArguments().getString("TOUR_GUIDE_MENU_ID");
            contentsSeq = getArguments().getString("TOUR_GUIDE_CONTENTS_SEQ");
        }

        // Only the menu id "culture" selects the host city detail event. Any other value, null
        // included, logs the Korea detail event, and contentsSeq goes with either event as the
        // extra value.
        FirebaseLogEvent firebaseLogEvent = TextUtils.equals(menuId, "culture") ? FirebaseLogEvent.MGA_EXPLORE_KOREA_HOST_CITY_DETAIL : FirebaseLogEvent.MGA_EXPLORE_KOREA_KOREA_DETAIL;
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), firebaseLogEvent, contentsSeq);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_guide_host_city_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // JavaScript is enabled before the request starts, so the HTML body loaded later can run
        // its scripts.
        setupWebView();

        // 문화유산 상세 정보
        requestCultureDetail2();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TourGuideHostCityDetailClickListener.create(this))
                .create();
    }

    public static void onBackClick(TourGuideHostCityDetailFragment fragment, View v) {
        fragment.finish();
    }

    private void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    private void requestCultureDetail2() {
        LogHelper.d(logTag, "requestCultureDetail()");

        // The request itself is made in loadCultureDetail, whose parameters are the fragment and a
        // DialogInterface.
        showProgress(TourGuideHostCityDetailShowListener.create(this));
    }

    public static void loadCultureDetail(TourGuideHostCityDetailFragment fragment, DialogInterface dialog) {
        // The app language code is upper-cased before it is sent, so "en" becomes "EN".
        final String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();
        NetworkManager.INSTANCE.getNetworkService("/spectatorGuide/")
                .cultureDetail(langCode, fragment.menuId, fragment.contentsSeq)
                .compose(new NetworkObservable<ResSpectatorGuideCultureDetailElement>(fragment))
                .subscribe(TourGuideHostCityDetailCultureConsumer.create(fragment), TourGuideHostCityDetailErrorConsumer.create(fragment), TourGuideHostCityDetailAction.create(fragment));
    }

    public static void onDetailResponse(TourGuideHostCityDetailFragment fragment, ResSpectatorGuideCultureDetailElement resSpectatorGuideCultureDetailElement) throws Exception {
        // A null response, or one without a body, changes nothing on screen and raises no error.
        if (resSpectatorGuideCultureDetailElement != null && resSpectatorGuideCultureDetailElement.body != null) {
            fragment.showDetail(resSpectatorGuideCultureDetailElement.body.cultureDetail);
        }
    }

    public static void onDetailError(TourGuideHostCityDetailFragment fragment, Throwable throwable) throws Exception {
        // Only the throwable's message is logged, not its stack trace.
        fragment.hideProgress();

        LogHelper.e(fragment.logTag, "Exception e: " + throwable.getMessage());
    }

    public static void onDetailFinished(TourGuideHostCityDetailFragment fragment) throws Exception {
        fragment.hideProgress();
    }

    protected void shareContent() {
    }

    /**
     * Returns early on a null detail, so the views keep whatever they showed before.
     */
    private void showDetail(@Nullable ResSpectatorGuideCultureDetailElement.CultureDetail cultureDetail) {
        if (cultureDetail == null) {
            return;
        }

        mTitleTextView.setText(cultureDetail.title);
        mDateTextView.setText(formatRegDate(cultureDetail.regDt));
        mHitTextView.setText(cultureDetail.cnt);
        // The encoding is given as UTF-8 so that non-ASCII HTML is decoded as UTF-8.
        mWebView.loadDataWithBaseURL(null, cultureDetail.contents, "text/html", "UTF-8", null);
    }

    /**
     * Returns "" for a null or empty date. Otherwise the date is parsed in the server format and
     * formatted again as year, month and day.
     */
    private String formatRegDate(@Nullable String regDate) {
        return TextUtils.isEmpty(regDate) ? "" : TimeUtil.INSTANCE.formatDate(TimeUtil.INSTANCE.parseDateByServer(regDate), TimeUtil.DateFormat.YEAR_MONTH_DAY, null);
    }
}
