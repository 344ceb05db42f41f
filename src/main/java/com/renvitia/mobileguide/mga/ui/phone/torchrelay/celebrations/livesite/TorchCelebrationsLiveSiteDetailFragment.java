/*
 * Shows one live site entry, chosen by the SEQ argument, as a title, a formatted date and HTML
 * content in a WebView, and lets the user share a link to it. Loading starts in onViewCreated by
 * showing progress with a listener bound to this fragment. The static retryVisitRouteDetail sends
 * the request, extractDetail reduces the response to its detail, and onDetailLoaded or
 * onDetailError then pass the result to showDetail. showDetail hides progress and chooses between
 * the error, empty and content views. The seq field is used by both the request and the share
 * link.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

import unnamed.LiveSiteDetailConsumer;
import unnamed.LiveSiteDetailErrorConsumer;
import unnamed.LiveSiteDetailMapper;
import unnamed.LiveSiteDetailShowListener;
import unnamed.TorchLiveSiteDetailButtonClickListener;
import unnamed.TorchLiveSiteDetailClickListener;

public class TorchCelebrationsLiveSiteDetailFragment extends BaseFragment {

    /**
     * Log tag used by both the debug and the error logging in this class.
     */
    private String tag = TorchCelebrationsLiveSiteDetailFragment.class.getSimpleName();
    /**
     * Entry id taken from the arguments. It stays null when there are no arguments and is then
     * sent as-is in both the request and the share link.
     */
    private String seq;

    @BindView(R.id.date_textview)
    TextView mDateTextView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.torch_celebrations_live_site_detail_webview)
    WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // Logged once each time the fragment is created, before the detail is requested.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_TODAY_LIVE_SITE_DETAIL);

        Bundle argument = getArguments();
        if(argument != null) {
            seq = argument.getString("SEQ");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_celebrations_live_site_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        loadVisitRouteDetail();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TorchLiveSiteDetailClickListener.create(this))
                .addRightButton(ToolbarIcon.SHARE, TorchLiveSiteDetailButtonClickListener.create(this))
                .create();
    }

    public static void onBackClick(TorchCelebrationsLiveSiteDetailFragment torchCelebrationsLiveSiteDetailFragment, View v) {
        torchCelebrationsLiveSiteDetailFragment.finish();
    }

    public static void onShareClick(TorchCelebrationsLiveSiteDetailFragment torchCelebrationsLiveSiteDetailFragment, View v) {
        torchCelebrationsLiveSiteDetailFragment.shareContent();
    }

    private void shareContent() {
        // Falls back to an empty title when the view has no text yet, for example when sharing
        // before the detail has loaded.
        String title = TextUtils.isEmpty(mTitleTextView.getText()) ? "" : mTitleTextView.getText().toString();
        String torchRelativeUrl = new PageManager("mga2018torch").makeURL("livesite", getShareKeyLIst(), getShareValueList("livesite", seq));
        // The whole relative URL is percent-encoded, so its slashes, ampersands and equals signs
        // are appended to the share base address as a single value.
        torchRelativeUrl = Uri.encode(torchRelativeUrl);
        String url = ServerApiConst.API_SHARE_WEBSITE_URL + torchRelativeUrl;
        // The thumbnail is the torch app icon in torch relay builds and the general icon
        // otherwise.
        int resId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
        Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), resId);
        String subject = getString(R.string.sns_share_dialog_title);
        String text = getString(R.string.sns_share_message);
        ShareHelper.shareContent(getActivity(), this, url, subject, title, text, thumbnail);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.description_torch_celebrations_live_site_detail);
    }

    private void setupViews() {
    }

    private void loadVisitRouteDetail() {
        LogHelper.d(tag, "requestVisitRouteDetail()");

        // Shows progress with a listener bound to this fragment; no request is made directly here.
        this.showProgress(LiveSiteDetailShowListener.create(this));
    }
    /**
     * Static entry point that takes the fragment and a dialog and requests the detail for the
     * fragment's seq.
     */
    public static void retryVisitRouteDetail(TorchCelebrationsLiveSiteDetailFragment torchCelebrationsLiveSiteDetailFragment, DialogInterface dialogInterface) {
        PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
        String unitSeq = preferenceHelper.getTorchCompCode();
        // The language code is upper-cased before it is sent, so ko becomes KO.
        String langSeq = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();

        // NetworkObservable is composed with the fragment before mapping. Mapped results go to the
        // detail consumer and failures go to the error consumer.
        NetworkManager.INSTANCE.getNetworkService("/torch/").visitRouteDetail(langSeq, unitSeq, "visit", torchCelebrationsLiveSiteDetailFragment.seq)
                .compose(new NetworkObservable<>(torchCelebrationsLiveSiteDetailFragment))
                .map(LiveSiteDetailMapper.getInstance())
                .subscribe(LiveSiteDetailConsumer.create(torchCelebrationsLiveSiteDetailFragment),
                        LiveSiteDetailErrorConsumer.create(torchCelebrationsLiveSiteDetailFragment));
    }

    /**
     * Mapping step that reduces the full response to its visit route detail. A missing body throws
     * here, and RxJava then delivers the error to the error consumer.
     */
    public static ResTorchLiveSiteDetailElement.LiveSiteDetail extractDetail(ResTorchLiveSiteDetailElement torchLiveSiteDetailElement) throws Exception {
        return torchLiveSiteDetailElement.body.visitRouteDetail;
    }

    public static void onDetailLoaded(TorchCelebrationsLiveSiteDetailFragment torchCelebrationsLiveSiteDetailFragment, ResTorchLiveSiteDetailElement.LiveSiteDetail detail) throws Exception {
        torchCelebrationsLiveSiteDetailFragment.showDetail(detail, null);
    }

    /**
     * Logs the message and passes a null detail, so showDetail shows the network error view with
     * this throwable.
     */
    public static void onDetailError(TorchCelebrationsLiveSiteDetailFragment torchCelebrationsLiveSiteDetailFragment, Throwable throwable) throws Exception {
        LogHelper.e(torchCelebrationsLiveSiteDetailFragment.tag, "Exception e: " + throwable.getMessage());
        torchCelebrationsLiveSiteDetailFragment.showDetail(null, throwable);
    }
    /**
     * Hides progress first, then picks a view. A null detail means failure, a detail whose title
     * and regDt are both empty means there is nothing to show, and anything else fills in the
     * content.
     */
    private void showDetail(ResTorchLiveSiteDetailElement.LiveSiteDetail detail, Throwable e) {
        hideProgress();
        if(detail == null) {
            showNetworkErrorView(e);
        } else if (TextUtils.isEmpty(detail.title) && TextUtils.isEmpty(detail.regDt)) {
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            String title = detail.title == null ? "" : detail.title;
            mTitleTextView.setText(title);

            String date = TimeUtil.INSTANCE.formatDate(detail.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY);
            // When formatDate returns null, for example for a missing regDt, the date view is left
            // blank.
            date = (date == null) ? "" : date;
            mDateTextView.setText(date);

            // Clears the history, the cache and the old page before new HTML is loaded into the
            // same WebView.
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearView();

            // JS 지원 및 화면에 맞게 WebView Size 조절
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptEnabled(true);

            // ScrollBar 항상 표시
            mWebView.setScrollbarFadingEnabled(false);

            // WebView Client Setting
            mWebView.loadDataWithBaseURL(null, detail.contents, "text/html", "UTF-8", null);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }
}
