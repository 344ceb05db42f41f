/*
 * Base fragment that shows pages in a WebView with back, next and refresh controls. onCreateView
 * lets a subclass add a top layout into the content frame, and onViewCreated configures the
 * WebView. The WebView's client updates the controls and currentUrl on each finished page.
 * Subclasses call loadUrl with an optional one-shot listener and can intercept navigation by
 * overriding shouldOverrideUrl.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public abstract class BaseWebViewFragment extends BaseFragment {

    private final String logTag = BaseWebViewFragment.class.getSimpleName();
    /**
     * Set only in onPageFinished, so it stays null until a page has finished loading. Refresh
     * reloads this value.
     */
    private String currentUrl;
    /**
     * One-shot: cleared after the first finished page following loadUrl.
     */
    private onPageFinishedListener pageFinishedListener;

    @BindView(R.id.base_web_view) WebView mWebView;
    @BindView(R.id.base_web_view_control_layout) View mControlView;
    @BindView(R.id.base_web_view_back_button) View mBackButton;
    @BindView(R.id.base_web_view_next_button) View mNextButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // A subclass's top layout, if any, is inflated into this frame above the web content.
            addTopContentFrame((FrameLayout) view.findViewById(R.id.base_web_view_content_view));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_web_view;
    }

    @OnClick(R.id.base_web_view_back_button)
    void moveBackPage() {
        // With no history to go back to, the button is hidden instead. onPageFinished shows it
        // again once history exists.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mBackButton.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.base_web_view_next_button)
    void moveNextPage() {
        if (mWebView != null && mWebView.canGoForward()) {
            mWebView.goForward();
        } else {
            mNextButton.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.base_web_view_refresh_button)
    void refreshPage() {
        if (mWebView != null) {
            // Reloads the last finished URL, not the last requested one.
            mWebView.loadUrl(currentUrl);
        }
    }

    protected WebView getWebView() {
        return mWebView;
    }

    protected void loadUrl(String url, onPageFinishedListener listener) {
        LogHelper.d(logTag, "loadUrl():: " + url);

        // An empty or null URL is ignored and the previous listener stays in place. A second call
        // before the first page finishes replaces the listener, so only the latest one fires.
        if (!TextUtils.isEmpty(url)) {
            this.pageFinishedListener = listener;
            mWebView.loadUrl(url);
        }
    }

    /**
     * Hook for subclasses: returning true makes the WebView skip the URL. The default lets every
     * URL load inside the WebView.
     */
    protected boolean shouldOverrideUrl(String url) {
        LogHelper.d(logTag, "shouldOverrideUrl():: " + url);
        return false;
    }

    @LayoutRes
    protected int getTopContentFrameResId() {
        // Zero means no top layout, and addTopContentFrame checks for it.
        return 0;
    }

    protected void setVisibilityControlView(int visibility) {
        if (mControlView != null) {
            mControlView.setVisibility(visibility);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are always fetched from the network, never from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A wide viewport with overview mode fits the page width to the screen when it loads.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.setNetworkAvailable(true);
        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                // Recorded on every finished page, including links followed inside the page, so
                // refresh follows navigation.
                currentUrl = url;
                if (mBackButton != null) {
                    mBackButton.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                }
                if (mNextButton != null) {
                    mNextButton.setVisibility(webView.canGoForward() ? View.VISIBLE : View.INVISIBLE);
                }
                // The listener is cleared after firing so later navigations do not call it again.
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished();
                    pageFinishedListener = null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The subclass hook runs first, and a true result stops the load.
                return shouldOverrideUrl(url) || super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void addTopContentFrame(ViewGroup parent) {
        int resId = getTopContentFrameResId();
        // With attachToRoot true, the inflated layout is added straight into the frame.
        if (resId != 0) {
            LayoutInflater.from(getActivity()).inflate(resId, parent, true);
        }
    }

    public interface onPageFinishedListener {
        void onPageFinished();
    }
}
