package com.renvitia.mobileguide.mga.ui.phone.transport.list;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.TransportInfoDialogShowListener;

public class TransportInfoFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private final String tag = TransportInfoFragment.class.getCanonicalName();
    @BindView(R.id.webview_layout)
    WebView mWebView;
    @BindView(R.id.accomodation_copyright_layout)
    View mCopyrightView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_TRANSPORT_INFO);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView();
    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener before the view is torn down. onPageFinished also removes
        // it, but that may never run if the page fails or the user leaves early.
        mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accommodation_layout;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onGlobalLayout() {
        // The measured height can exceed the laid-out height while content loads. For example,
        // measured 1800 against 1200 sets the layout height to 1800, and a smaller measured value
        // leaves it unchanged, so the view only grows.
        int height = mWebView.getMeasuredHeight();
        LogHelper.d(tag, "onGlobalLayout():: height: " + height + ", originalHeight: " + mWebView.getHeight());

        if (height > mWebView.getHeight()) {
            mWebView.getLayoutParams().height = height;
        }
    }

    private void setupWebView() {
        // Clears history, cache and the current content, and turns caching off below, so each
        // visit fetches the page again.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearView();

        WebSettings settings = mWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // The progress dialog is shown before the listeners are set up. The dialog listener is
        // what triggers loadInfoPage, according to its Javadoc.
        showProgress(TransportInfoDialogShowListener.create(this));
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // Null or empty URLs fall through to the ACTION_VIEW branch.
                    if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                        // Launch the app named by the intent URL's package parameter
                        int start = url.indexOf("package=") + 8;
                        int end = url.indexOf(";", start);
                        if (url.contains("package=") && start < end) {
                            String targetPackage = url.substring(start, end);
                            startAppFromPackage(targetPackage);
                        }
                    } else {
                        // Any other URL is handed to the system to open in an external app, not in
                        // this WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    LogHelper.e(tag, "exception : url is invalid." + e.getLocalizedMessage());
                }

                // Returning true tells the WebView not to load the URL itself, in both branches
                // and even after a failure.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Once the page has finished, the height no longer needs to be adjusted, so the
                // listener is removed.
                mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(TransportInfoFragment.this);
                mCopyrightView.setVisibility(View.VISIBLE);
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // A load error replaces the content with the base class's network error view. The
                // progress dialog is not hidden here.
                showNetworkErrorView(null);
            }
        });
    }

    /**
     * Loads the transport info page in the app's language; invoked through the progress dialog listener.
     */
    public static void loadInfoPage(TransportInfoFragment fragment, DialogInterface dialogInterface) {
        // The language code is upper-cased and appended to the base URL, so a code "en" requests
        // API_TRANSPORT_INFO + "EN.html".
        fragment.mWebView.loadUrl(ServerApiConst.API_TRANSPORT_INFO + LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase() + ".html");
    }
}
