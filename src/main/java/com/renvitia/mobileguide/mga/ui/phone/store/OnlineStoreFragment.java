/*
 * Shows the online store screen: styled guide texts and a button that opens the store web page in
 * an external app. Styling depends only on the competition type and the app language, so
 * updateViews runs before the request. The URL comes from the same store-list endpoint the offline
 * screen uses, read from its onlineStoreUrl field. onUrlLoaded and onUrlError both end in
 * applyStoreUrl, which hides the progress indicator. Until a URL arrives, or after an error,
 * storeUrl is empty and the button does nothing.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.OnlineStoreErrorConsumer;
import unnamed.OnlineStoreListMapper;
import unnamed.OnlineStoreShowListener;
import unnamed.OnlineStoreStringConsumer;

public class OnlineStoreFragment extends BaseFragment {

    @BindView(R.id.online_store_title_text) TextView mTitleText;
    @BindView(R.id.online_store_guide_text_first) TextView mFirstGuideText;
    @BindView(R.id.online_store_guide_text_second) TextView mSecondGuideText;
    @BindView(R.id.online_store_customer_center_layout) View mCustomerCenterLayout;
    @BindView(R.id.online_store_browser_button) TextView mBrowserButton;

    private final String tag = OnlineStoreFragment.class.getSimpleName();
    /**
     * Null until the request finishes, and still null after a failed request.
     */
    private String storeUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
        requestStoreUrl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_online_store;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @OnClick(R.id.online_store_browser_button)
    void showOnlineStoreBrowser() {
        // With an empty URL a click does nothing, not even an analytics event.
        if (!TextUtils.isEmpty(storeUrl)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                startActivity(intent);
            } catch (NullPointerException err) {
                LogHelper.e(tag, "NullPointerException: " + err.getMessage());
            } catch (Exception err) {
                LogHelper.e(tag, "Exception: " + err.getMessage());
            }
            // The landing event is sent with the URL whether or not the activity started.
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_ONLINE_STORE_LANDING_LINK, storeUrl);
        }
    }

    private void requestStoreUrl() {
        showProgress(OnlineStoreShowListener.create(this));
    }

    /**
     * Requests the full store list for the app language and keeps only its online URL. The mapper
     * and the consumers are built around this fragment.
     */
    public static void requestOnlineStoreUrl(OnlineStoreFragment fragment, DialogInterface dialog) {
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/json/store/").offlineStoreList(lang)
                .compose(new NetworkObservable<>(fragment))
                .map(OnlineStoreListMapper.getInstance())
                .subscribe(OnlineStoreStringConsumer.create(fragment), OnlineStoreErrorConsumer.create(fragment));
    }

    public static String extractOnlineStoreUrl(ResOfflineStoreList result) throws Exception {
        return result.body.onlineStoreUrl;
    }

    /**
     * A null url from the response is stored as it is and leaves the button inactive.
     */
    public static void onUrlLoaded(OnlineStoreFragment fragment, String url) {
        fragment.applyStoreUrl(url);
    }

    public static void onUrlError(OnlineStoreFragment fragment, Throwable err) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + err.getMessage());
        fragment.applyStoreUrl(null);
    }

    private void updateViews() {
        // Language decides the guide order, the customer-center visibility and the title size. The
        // competition type decides the colors and the button background.
        boolean isKorean = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR;

        if (CompetitionHelper.INSTANCE.isOlympic()) {
            // On tablets the Olympic button takes a different text color resource.
            int textColor = BuildConst.IS_TABLET ? R.color.color_deffffff : R.color.color_ffffff;
            mTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1f5fc9));
            mBrowserButton.setTextColor(ContextCompat.getColor(getContext(), textColor));
            mBrowserButton.setBackgroundResource(R.drawable.bg_color_nor_0086d6_pre_006ac6);
        } else {
            mTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4d1904));
            mBrowserButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_de4d1904));
            mBrowserButton.setBackgroundResource(R.drawable.bg_color_nor_ffac00_pre_e09700);
        }

        // Korean puts the delivery notice first and the payment notice second. Other languages
        // swap them, hide the customer-center block and use the smaller title dimension.
        if (isKorean) {
            mFirstGuideText.setText(R.string.store_online_store_notice_deliver);
            mSecondGuideText.setText(R.string.store_online_store_notice_pay);

            mCustomerCenterLayout.setVisibility(View.VISIBLE);

            // The pixel size from resources is applied with COMPLEX_UNIT_PX, so it is not scaled
            // again as sp.
            int textSize = getResources().getDimensionPixelSize(BuildConst.IS_TABLET ? R.dimen._60px : R.dimen._120px);
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            mFirstGuideText.setText(R.string.store_online_store_notice_pay);
            mSecondGuideText.setText(R.string.store_online_store_notice_deliver);

            mCustomerCenterLayout.setVisibility(View.GONE);

            int textSize = getResources().getDimensionPixelSize(BuildConst.IS_TABLET ? R.dimen._45px : R.dimen._90px);
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Hides progress first, so the indicator closes even when url is null.
     */
    private void applyStoreUrl(String url) {
        hideProgress();
        storeUrl = url;
    }
}
