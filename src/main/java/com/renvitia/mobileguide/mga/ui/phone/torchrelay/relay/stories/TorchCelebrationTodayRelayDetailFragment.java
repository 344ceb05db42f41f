/*
 * Shows one entry of today's torch relay, chosen by id. onViewCreated reads the SEQ argument, then
 * loadDetail opens a progress display built with this fragment. requestDetail fetches the entry
 * for the stored comp code and app language. showDetail and onDetailError both end in updateView,
 * which hides the progress and then either fills the title, date and HTML body or shows the
 * network error view. The static methods take the fragment as an argument. The toolbar's back
 * button closes the fragment, and share builds a link to this entry.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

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
import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteStoriesDetailElement;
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

import unnamed.TorchCelebrationDetailClickListener;
import unnamed.TorchCelebrationDetailTapListener;
import unnamed.TorchCelebrationDetailShowListener;
import unnamed.TorchCelebrationDetailMapper;
import unnamed.TorchCelebrationDetailSuccessConsumer;
import unnamed.TorchCelebrationDetailErrorConsumer;

public class TorchCelebrationTodayRelayDetailFragment extends BaseFragment {
    private String tag = TorchCelebrationTodayRelayDetailFragment.class.getSimpleName();

    /**
     * Entry id taken from the SEQ argument. It stays null when there are no arguments or no SEQ
     * key, and is used as is in both the request and the share link.
     */
    private String seq;

    @BindView(R.id.title_textview) TextView mTitleTextView;
    @BindView(R.id.date_textview) TextView mDateTextView;
    @BindView(R.id.torch_celebrations_route_today_detail_webview) WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the detail-view event once each time the fragment is created, before any view
        // exists.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_TODAY_TORCH_RELAY_DETAIL);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first so that seq is set before a detail request uses it.
        readArguments();
        loadDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_celebration_today_relay_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TorchCelebrationDetailClickListener.create(this))
                .addRightButton(ToolbarIcon.SHARE, TorchCelebrationDetailTapListener.create(this))
                .create();
    }

    /**
     * Static handlers for the toolbar's back and share buttons. They receive the fragment as an
     * argument instead of using this.
     */
    public static void onBackClicked(TorchCelebrationTodayRelayDetailFragment fragment, View v) {
        fragment.finish();
    }

    public static void onShareClicked(TorchCelebrationTodayRelayDetailFragment fragment, View v) {
        fragment.share();
    }

    private void share() {
        // An empty title becomes an empty string; otherwise the displayed title is shared.
        String title = TextUtils.isEmpty(mTitleTextView.getText()) ? "" : mTitleTextView.getText().toString();
        String destinationURL = new PageManager("mga2018torch").makeURL("today_relay", getShareKeyLIst(), getShareValueList("today_relay", seq));
        // Uri.encode percent-escapes every reserved character, so the whole destination URL is
        // appended to the share base URL as one piece. For example, a/b?c=d becomes a%2Fb%3Fc%3Dd.
        String destinationURLEncoded = Uri.encode(destinationURL);
        String url = ServerApiConst.API_SHARE_WEBSITE_URL + destinationURLEncoded;

        // The preview image is the torch app icon in the torch relay build and the regular app
        // icon otherwise.
        int drawableID = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableID);
        ShareHelper.shareContent(getActivity(), this, url, getString(R.string.sns_share_dialog_title), title, getString(R.string.sns_share_message), bitmap);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.description_torch_celebrations_today_torch_relay_detail);
    }

    private void readArguments(){
        if (null == getArguments())
            return;

        seq = getArguments().getString("SEQ", null);
    }

    private void loadDetail() {
        showProgress(TorchCelebrationDetailShowListener.create(this));
    }

    public static void requestDetail(TorchCelebrationTodayRelayDetailFragment fragment, DialogInterface dialogInterface) {
        // 국가 코드
        String compCode = PreferenceHelper.INSTANCE.getTorchCompCode();
        // 언어 코드
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // Requests the today-type entry for seq. The mapper's output goes to the success consumer,
        // and any error raised anywhere in the chain goes to the error consumer.
        NetworkManager.INSTANCE.getNetworkService("/torch/")
                .routeTodayDetail(langCode, compCode, "today", fragment.seq)
                .compose(new NetworkObservable<>(fragment))
                .map(TorchCelebrationDetailMapper.getInstance())
                .subscribe(
                        TorchCelebrationDetailSuccessConsumer.create(fragment),
                        TorchCelebrationDetailErrorConsumer.create(fragment)
                );
    }

    public static ResRouteStoriesDetailElement.storiesDetail extractStoriesDetail(ResRouteStoriesDetailElement element) throws Exception {
        // A response with no body makes this throw a NullPointerException.
        return element.body.getStoriesDetail();
    }

    public static void showDetail(TorchCelebrationTodayRelayDetailFragment fragment, ResRouteStoriesDetailElement.storiesDetail detail) throws Exception {
        fragment.updateView(detail, null);
    }

    public static void onDetailError(TorchCelebrationTodayRelayDetailFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + throwable.getMessage());
        // Passing a null detail makes updateView show the error view for this throwable.
        fragment.updateView((ResRouteStoriesDetailElement.storiesDetail) null, throwable);
    }

    private void updateView(ResRouteStoriesDetailElement.storiesDetail detail, Throwable throwable) {
        // Progress is hidden first so it ends on both the success and the error path.
        hideProgress();

        // A null detail shows the network error view. It can come from onDetailError or from a
        // response that carries no detail.
        if (null == detail) {
            showNetworkErrorView(throwable);
            return;
        }

        hideNetworkErrorView();

        mTitleTextView.setText(detail.getTilte());
        mDateTextView.setText(TimeUtil.INSTANCE.formatDate(detail.getRegDt(), TimeUtil.DateFormat.YEAR_MONTH_DAY));

        // History, the cache (including disk files, because the argument is true) and the drawn
        // page are reset so nothing from an earlier load remains.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollbarFadingEnabled(false);
        // The HTML is loaded with no base URL, so relative links in it have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, detail.getContents(), "text/html", "UTF-8", null);

        // Returning true after loadUrl keeps every tapped link inside this WebView instead of
        // passing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
