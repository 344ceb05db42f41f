package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.banner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class TorchHomeBannerFragment extends BaseFragment {

    private final String logTag = TorchHomeBannerFragment.class.getSimpleName();

    /**
     * Assigned by TorchHomeBannerFragment_ViewBinding and set back to null on unbind, so it is
     * only usable between binding and unbind.
     */
    @BindView(R.id.torch_home_banner_web_view)
    WebView mBannerWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home_banner;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWebView();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The banner is refetched on any configuration change, not only a language change, and the
        // cache is cleared first so the reload cannot reuse the previously cached page.
        super.onConfigurationChanged(newConfig);

        // reset cache
        mBannerWebView.clearCache(true);

        // Language에 따라서 Banner Web Url 다시 생성.
        mBannerWebView.loadUrl(buildBannerUrl());
    }

    private void initWebView() {
        // JavaScript is enabled so the banner page's scripts run; any navigation they trigger
        // still goes through the client below.
        mBannerWebView.getSettings().setJavaScriptEnabled(true);
        mBannerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogHelper.d(logTag, "shouldOverrideUrlLoading(" + url + ")");

                Uri uri = Uri.parse(url);
                // Scheme and host must both match exactly; TextUtils.equals treats a null scheme
                // or host as unequal, so a schemeless string falls into the intent branch.
                if(TextUtils.equals(uri.getScheme(), "mgaapp") && TextUtils.equals(uri.getHost(), "view")) {
                    moveMenu(uri.getQueryParameter("page"));
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // If no app can handle the URI, the tap is only logged and otherwise ignored.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogHelper.d(logTag, "No activity to view " + url);
                    }
                }

                return true;
            }
        });

        mBannerWebView.loadUrl(buildBannerUrl());
    }

    private String buildBannerUrl() {
        // Example: with IS_TABLET false and a language code of en, the result is the base server
        // URL followed by the BANNER pattern with en and m substituted in that order.
        StringBuilder bannerUrl = new StringBuilder();
        bannerUrl.append(ServerApiConst.getUrl());

        String deviceType = BuildConst.IS_TABLET ? "t" : "m";
        bannerUrl.append(String.format(UrlConst.BANNER.getUrl(),
                LanguageHelper.INSTANCE.getAppLanguage().getCode(),
                deviceType));

        LogHelper.d(logTag, "getBannerUrl() = " + bannerUrl.toString());
        return bannerUrl.toString();
    }

    private void moveMenu(String menuCode) {
        LogHelper.d(logTag, "moveMenu(" + menuCode + ")");

        // Any page value other than ticket, including a missing parameter that arrives as null,
        // passes null to setDrawerFocusedItem instead of a drawer item.
        setDrawerFocusedItem(TextUtils.equals(menuCode, "ticket") ? DrawerFactory.TR_TICKETS : null);
    }
}
