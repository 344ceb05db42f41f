package com.renvitia.mobileguide.mga.ui.phone.accommodation;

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
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.LoadUrlDialogListenerFactory;
import unnamed.OpenDrawerListenerFactory;

/**
 * 숙박시설 화면 {@link Fragment}
 */
public class AccommodationFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    private final String logTag = AccommodationFragment.class.getCanonicalName();
    @BindView(R.id.webview_layout)
    WebView mWebView;
    @BindView(R.id.accomodation_copyright_layout)
    View mCopyrightView;
    /**
     * call on the fragment creation.
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_ACCOMMODATION_LANDING);
    }

    /**
     * call on after the rendering the layouts. init child views in the layouts and init the listeners for this class
     *
     * @param view               the current inflated view
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
    }

    @Override
    public void onDestroyView() {
        mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    /**
     * return layout res id
     *
     * @return layout res id
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accommodation_layout;
    }

    /**
     * Get toolbar object
     *
     * @return toolbar object
     */
    @Override
    protected CustomToolbar getToolbar() {
        ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic() ?
                ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.accommodation_toolbar_title)
                .addLeftButton(toolbarIcon, OpenDrawerListenerFactory.create(this))
                .create();
    }

    /**
     * Static entry point so the drawer listener built for the toolbar can open the drawer.
     */
    public static void openDrawer(AccommodationFragment fragment, View view) {
        fragment.showDrawer();
    }

    /**
     * this api is called when the layout has been laid out. Each call may have different values depending
     * on what's currently visible vs what's added/removed.
     */
    @Override
    public void onGlobalLayout() {
        int viewHeight = mWebView.getMeasuredHeight();
        LogHelper.d(logTag, "onGlobalLayout():: height: " + viewHeight + ", originalHeight: " + mWebView.getHeight());
        // The height only grows, never shrinks. The layout params take the measured height when it
        // exceeds the current height.
        if (viewHeight > mWebView.getHeight()) {
            mWebView.getLayoutParams().height = viewHeight;
        }
    }

    /**
     * Setup web view configuration; the page is loaded from the progress dialog's callback
     */
    private void setupWebView() {
        // History, cache and the old drawing are cleared, and caching is turned off below, so each
        // visit fetches the page from the server again.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);

        showProgress(LoadUrlDialogListenerFactory.create(this));

        // The WebView's height is adjusted only while the page is loading. onPageFinished removes
        // this listener.
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * notify the host application that a loading URL has been started.
             *
             * @param view the webView
             * @param url  loading url
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                        final int packageKeyIndex = url.indexOf("package=");
                        // "package=" is 8 characters long, so this is the first index of the
                        // package name. For example, a key found at index 20 gives a name starting
                        // at 28. If the key is missing, indexOf returns -1 and this becomes 7,
                        // which the check below rejects.
                        final int packageStartIndex = packageKeyIndex + 8;
                        final int packageEndIndex = url.indexOf(";", packageStartIndex);
                        if (packageKeyIndex >= 0 && packageStartIndex < packageEndIndex) {
                            startAppFromPackage(url.substring(packageStartIndex, packageEndIndex));
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException exception) {
                    LogHelper.e(logTag, "exception : url is invalid." + exception.getLocalizedMessage());
                }
                // Always returns true, so the WebView never navigates on its own. Every link is
                // handed to another app or dropped, and the loaded page stays in place.
                return true;
            }

            /**
             * notify the host application that loading page has been finished
             *
             * @param view the webview
             * @param url  loading url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(AccommodationFragment.this);
                mCopyrightView.setVisibility(View.VISIBLE);
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error swaps in the network error view. The progress dialog is hidden only
                // in onPageFinished.
                showNetworkErrorView(null);
            }
        });
    }

    public static void loadAccommodationUrl(AccommodationFragment fragment, DialogInterface dialogInterface) {
        // The page name is the base URL, then the upper-cased app language code, then ".html". For
        // example, code "en" gives "...EN.html".
        fragment.mWebView.loadUrl(ServerApiConst.API_ACCOMMODATION_URL + LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase() + ".html");
    }
}
