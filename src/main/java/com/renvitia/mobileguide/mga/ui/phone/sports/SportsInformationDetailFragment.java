package com.renvitia.mobileguide.mga.ui.phone.sports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

public class SportsInformationDetailFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private final String logTag = SportsInformationDetailFragment.class.getSimpleName();

    @BindView(R.id.sports_information_detail_web_view)
    WebView mWebView;

    @BindView(R.id.sports_information_detail_copyright_view)
    View mCopyrightView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress(dialog -> setupWebView());
    }

    @Override
    public void onGlobalLayout() {
        // The WebView field is null once the bindings are cleared, and a late layout callback must
        // not touch it then.
        if (mWebView != null) {
            int height = mWebView.getMeasuredHeight();
            LogHelper.d(logTag, "onGlobalLayout():: height: " + height + ", originalHeight: " + mWebView.getHeight());
            // The WebView only ever grows here, never shrinks. For example, a measured height of
            // 1800 against a current height of 1200 sets the layout height to 1800, while 1000
            // against 1200 changes nothing.
            if (height > mWebView.getHeight()) {
                mWebView.getLayoutParams().height = height;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sports_information_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, v -> finish())
                .create();
    }

    /**
     * Does nothing if the view is already unbound. The page is fetched without cache on every
     * load, scaled to fit the screen width through the wide viewport and overview mode, and laid
     * out in a single column.
     */
    public void setupWebView() {
        if (mWebView != null) {
            WebSettings setting = mWebView.getSettings();
            setting.setJavaScriptEnabled(true);
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            setting.setDomStorageEnabled(true);
            setting.setSupportZoom(true);
            setting.setBuiltInZoomControls(true);
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebView.setNetworkAvailable(true);
            mWebView.requestFocus();
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Height adjustment stops once the page has finished, so later layout passes
                    // keep the height the WebView reached during loading.
                    mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(SportsInformationDetailFragment.this);
                    mCopyrightView.setVisibility(View.VISIBLE);
                    hideProgress();
                }
            });

            // The listener is registered before loadUrl so that it sees the layout passes caused
            // by the page loading.
            mWebView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            mWebView.loadUrl(buildPageUrl());
        }
    }

    /**
     * Requires arguments carrying DISCIPLINE_CODE, otherwise this fails. For example, competition
     * "X", discipline "AB" and language "en" give base + "/contents/sports/sports_X_AB_en.html".
     */
    private String buildPageUrl() {
        return ServerApiConst.getUrl() + "/contents/sports/sports_" + PreferenceHelper.INSTANCE.getCurCompCode()
                + "_" + getArguments().getString("DISCIPLINE_CODE")
                + "_" + LanguageHelper.INSTANCE.getAppLanguage().getCode() + ".html";
    }
}
