/*
 * Shows one route preview, chosen by the "SEQ" argument, with its title, registration date and
 * HTML body in a WebView, and shares a link to it. onViewCreated reads the argument and then
 * requests the detail from the "/torch/" service. The response is narrowed by extractDetail and
 * reaches showDetail through onDetailLoaded or onDetailError. The toolbar's share action reads the
 * title from the view already shown and the seq kept from the arguments.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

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
import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewDetailElement;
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

public class TorchRelayRoutePreviewDetailFragment extends BaseFragment {

    private String logTag = TorchRelayRoutePreviewDetailFragment.class.getSimpleName();

    @BindView(R.id.news_notices_scroll)
    View mDataView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.date_textview)
    TextView mDateTextView;
    @BindView(R.id.torch_relay_route_preview_detail_web_view)
    WebView mWebView;

    /**
     * Board sequence from the arguments. It is null when there are no arguments or no "SEQ" key,
     * and it is passed as is to both the request and the share link.
     */
    private String seq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the detail view as an analytics event each time the fragment is created.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_ROUTE_PREVIEW_DETAIL);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before loadDetail, which sends seq in the request.
        loadArguments();
        loadDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_route_preview_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, view -> onBackClick(view))
                .addRightButton(ToolbarIcon.SHARE, view -> onShareClick(view))
                .create();
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onShareClick(View view) {
        share();
    }

    private void share(){

        // An empty title view, for example before the detail has loaded, gives an empty share
        // title.
        String title = TextUtils.isEmpty(mTitleTextView.getText()) ? "" : mTitleTextView.getText().toString();
        String shareUrl;


        // The page parameters are built from the base key and value lists for this seq, then
        // URL-encoded and appended to the share website address.
        String urlParams = (new PageManager("mga2018torch")).makeURL("root_preview", getShareKeyLIst(), getShareValueList("root_preview", seq));
        shareUrl = ServerApiConst.API_SHARE_WEBSITE_URL + Uri.encode(urlParams);

        int resId;
        // The icon handed to the share sheet depends on whether this is the torch relay build.
        if(BuildConst.IS_TORCH_RELAY)
            resId = R.drawable.img_appicon_torch;
        else
            resId = R.drawable.img_appicon;
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), resId);
        ShareHelper.shareContent(getActivity(), this, shareUrl, getString(R.string.sns_share_dialog_title),title, getString(R.string.sns_share_message), iconBitmap);

    }

    @Override
    protected String getPageName() {
        return getString(R.string.description_torch_celebrations_route_preview_detail);
    }

    private void loadArguments() {
        if (getArguments() != null) {
            // Same key that the list item click puts on its Intent.
            seq = getArguments().getString("SEQ", null);
        }
    }

    private void loadDetail() {

        String compCode = PreferenceHelper.INSTANCE.getTorchCompCode();
        String lanCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The request uses the stored torch competition code and the current app language, and it
        // passes through NetworkObservable bound to this fragment.
        NetworkManager.INSTANCE
                .getNetworkService("/torch/")
                .routePreviewDetail(lanCode, compCode, "route", seq)
                .compose(new NetworkObservable<ResRoutePreviewDetailElement>(this))
                .map(TorchRelayRoutePreviewDetailFragment::extractDetail)
                .subscribe(detail -> onDetailLoaded(this, detail),
                        e -> onDetailError(this, e));
    }

    public static ResRoutePreviewDetailElement.routePreviewDetail extractDetail(ResRoutePreviewDetailElement element) throws Exception{
        return element.body.getRoutePreviewDetail();
    }

    public static void onDetailLoaded(TorchRelayRoutePreviewDetailFragment fragment, ResRoutePreviewDetailElement.routePreviewDetail detail) throws Exception {
        fragment.showDetail(detail, null);
    }

    public static void onDetailError(TorchRelayRoutePreviewDetailFragment fragment, Throwable e) throws Exception{
        // Passes a null detail after logging, so showDetail shows the network error view.
        LogHelper.e(fragment.logTag, "Exception: "+e.getMessage());
        fragment.showDetail(null, e);
    }

    private void showDetail(ResRoutePreviewDetailElement.routePreviewDetail detail, Throwable e) {
        // Progress is hidden first, whatever the outcome.
        hideProgress();
        if(detail == null) {
            showNetworkErrorView(e);
        }
        else {
            // A detail without a title counts as empty, even if other fields are filled.
            if(TextUtils.isEmpty(detail.getTitle())) {
                showEmptyView();
            }
            else
            {
                hideNetworkErrorView();
                hideEmptyView();

                mDataView.setVisibility(View.VISIBLE);
                mTitleTextView.setText(detail.getTitle());

                // The registration date is reformatted to year-month-day.
                String date = TimeUtil.INSTANCE.formatDate(detail.getRegDt(), TimeUtil.DateFormat.YEAR_MONTH_DAY);
                mDateTextView.setText(date);

                // Clears what an earlier load left in the WebView before the new body is loaded.
                mWebView.clearHistory();
                mWebView.clearCache(true);
                mWebView.clearView();

                final WebSettings webSettings = mWebView.getSettings();
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setJavaScriptEnabled(true);
                mWebView.setScrollbarFadingEnabled(false);

                // The body is rendered as UTF-8 HTML straight from the response field.
                mWebView.loadDataWithBaseURL(null, detail.contents, "text/html", "UTF-8", null);
                // Returning true after loadUrl keeps each link the page opens inside this WebView
                // instead of handing it to another app.
                mWebView.setWebViewClient(new WebViewClient(){
                    //noinspection deprecation
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });

            }
        }
    }
}
