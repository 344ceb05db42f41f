/*
 * Shows a venue's detail page in a WebView and lets the page signal back through custom-scheme
 * links. setupWebView configures the WebView, installs a client, and shows a progress dialog built
 * from VenuesWebDialogListener. loadVenueUrl builds the page address from the venue code argument,
 * the current competition code and the app language, then loads it. When the page reports
 * loading=true together with a height, the view is resized and progress is hidden; any load error
 * also hides progress.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import unnamed.VenuesWebDialogListener;

public class VenuesWebFragment extends BaseFragment {

    /**
     * Instance tag, which loadVenueUrl reads through the fragment it is given.
     */
    private final String logTag = VenuesWebFragment.class.getSimpleName();

    @BindView(R.id.venues_detail_web_view) WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_web;
    }

    @Override
    protected CustomToolbar getToolbar() { return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView();
    }

    private void setupWebView() {
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // LOAD_NO_CACHE makes each load fetch the page from the network rather than from any
            // cached copy.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            mWebView.setNetworkAvailable(true);
            mWebView.requestFocus();
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Once the fragment is detached, the URL is swallowed without touching
                    // resources or views.
                    if (!isAdded() || getContext() == null) { return true; }
                    LogHelper.d(logTag, "shouldOverrideUrlLoading:: url: " + url);

                    Uri uri = Uri.parse(url);
                    // Only links with scheme mgaapp and host venuesdetailview are acted on. Every
                    // URL returns true, so the WebView itself never follows a link after the first
                    // load.
                    if (isVenueDetailUri(uri)) {
                        // get parameters
                        String isLoading = uri.getQueryParameter("loading");
                        String webViewHeight = uri.getQueryParameter("height");

                        // loading must parse as true and height must be present. Otherwise the
                        // link is ignored and the progress dialog stays shown.
                        if (StringHelper.INSTANCE.parseBoolean(isLoading) && webViewHeight != null) {
                            // adjust webView height
                            float height = StringHelper.INSTANCE.parseInt(webViewHeight);
                            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                            // height is treated as dp: it is scaled by screen density and
                            // truncated to an int. For example, height=300 on a density of 2.0
                            // gives 600 pixels.
                            layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
                            mWebView.setLayoutParams(layoutParams);

                            // hide progress
                            hideProgress();
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                    // The platform calls this overload from API 23 on, and the four-argument one
                    // below covers earlier versions. Both hide progress, so a failed load does not
                    // leave the dialog up.
                    super.onReceivedError(webView, request, error);
                    LogHelper.e(logTag, "onReceivedError");
                    if (error != null) {
                        LogHelper.e(logTag, "-- error: " + error.getErrorCode() + ", description: " + error.getDescription());
                    }
                    hideProgress();
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    LogHelper.e(logTag, "onReceivedError():: errorCode: " + errorCode + ", description: " + description);
                    hideProgress();
                }
            });

            showProgress(VenuesWebDialogListener.create(this));
        }
    }

    private boolean isVenueDetailUri(Uri uri) {
        return (uri != null
                && TextUtils.equals(uri.getScheme(), "mgaapp")
                && TextUtils.equals(uri.getHost(), "venuesdetailview"));
    }

    /**
     * Static, taking the fragment as a parameter. mWebView must still be bound when this runs,
     * because it is used without a null check.
     */
    public static void loadVenueUrl(VenuesWebFragment fragment, DialogInterface dialog) {
        String url = fragment.buildVenueUrl();
        LogHelper.d(fragment.logTag, "url:: " + url);

        fragment.mWebView.loadUrl(url);
    }

    private String buildVenueUrl() {
        String venueCode;
        // Without arguments, venueCode stays null and is passed to the query builder as it is.
        if (getArguments() != null) {
            venueCode = getArguments().getString("VENUE_CODE");
        } else {
            venueCode = null;
        }

        String competitionCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // Only the scheme, authority and path of the base are kept. Any query on the configured
        // URL is replaced by the three parameters appended here, in the order competitionCode,
        // venueCode, langCode.
        Uri base = Uri.parse(UrlConst.VENUES_DETAIL_WEB.getUrl());
        return new Uri.Builder()
                .scheme(base.getScheme())
                .encodedAuthority(base.getEncodedAuthority())
                .path(base.getEncodedPath())
                .appendQueryParameter("competitionCode", competitionCode)
                .appendQueryParameter("venueCode", venueCode)
                .appendQueryParameter("langCode", langCode)
                .build()
                .toString();
    }

}
