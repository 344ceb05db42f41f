/*
 * Shows the installed app version on a settings screen, asks the server for the current version,
 * and offers a download button when the two differ. onViewCreated styles the button, fills in the
 * version text and icon, and then sends the version name, platform and tablet flag to the version
 * check endpoint. The response is reduced to its DeviceVerCheck. onVersionChecked then either
 * shows the already-latest text or stores the server's update URL and shows the button; a failed
 * request also shows the already-latest text. Tapping the button opens that URL, or the store page
 * when no URL was given, and closes the screen.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.information;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement.DeviceVerCheck;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.AppInfoHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.SettingsVersionClickListener;
import unnamed.SettingsVersionInfoMapper;
import unnamed.SettingsVersionCheckConsumer;
import unnamed.SettingsVersionErrorConsumer;

public class SettingsVersionFragment extends BaseFragment {
    /**
     * Tag for the LogHelper calls; the static error handler also reads it.
     */
    private final String logTag = SettingsVersionFragment.class.getSimpleName();

    @BindView(R.id.settings_version_app_icon_image)
    View mIconImage;
    @BindView(R.id.settings_version_current_version_text)
    TextView mCurrentVersionText;
    @BindView(R.id.settings_version_download_latest_version_button)
    TextView mDownloadLatestVersionText;
    @BindView(R.id.settings_version_already_latest_version_text)
    TextView mAlreadyLatestVersionText;

    /**
     * Set only by onVersionChecked when the versions differ. When it is empty or null, appUpdate
     * opens the store page instead.
     */
    private String updateUrl;

    /**
     * Static entry point for the toolbar back button; it takes the fragment explicitly.
     */
    public static void onBackClicked(SettingsVersionFragment fragment, View view) {
        fragment.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_version;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button style and the version text are set before the request starts; the result only
        // toggles visibility.
        setupDownloadButton();
        showVersionInfo();
        checkDeviceVersion();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.settings_version_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, SettingsVersionClickListener.create(this))
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.settings_version_toolbar_title);
    }

    @OnClick(R.id.settings_version_download_latest_version_button)
    void appUpdate() {
        Uri uri;
        // Without an update URL from the server, open the app's store page
        if (TextUtils.isEmpty(updateUrl)) {
            String packageName = getActivity().getPackageName();
            try {
                // The market URI opens the store app. If nothing handles it, startActivity throws
                // ActivityNotFoundException and the web store URL is launched further down.
                uri = Uri.parse("market://details?id=" + packageName);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                // On success this finishes and returns, so the second launch below is skipped.
                finish();
                return;
            } catch (ActivityNotFoundException anf) {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            }
        } else {
            LogHelper.i(logTag, "appUpdate():: url: " + updateUrl);
            uri = Uri.parse(updateUrl);
        }

        try {
            // Any launch failure is only logged; the finally block closes the screen in every
            // case.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (IllegalStateException ise) {
            LogHelper.e(logTag, "IllegalStateException: " + ise.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        } finally {
            finish();
        }
    }

    private void setupDownloadButton() {
        // Styling is skipped when the button was not bound.
        if (mDownloadLatestVersionText == null) {
            return;
        }

        int backgroundResId;
        int textColor;

        // Torch relay builds use a different background and text color pair for the button.
        if (BuildConst.IS_TORCH_RELAY) {
            backgroundResId = R.drawable.bg_color_nor_fad21f_pre_dcb81b;
            textColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b2503);
        } else {
            backgroundResId = R.drawable.bg_color_nor_0086d6_pre_006ac6;
            textColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fcfafa);
        }
        mDownloadLatestVersionText.setBackgroundResource(backgroundResId);
        mDownloadLatestVersionText.setTextColor(textColor);
    }

    private void showVersionInfo() {
        String version = AppInfoHelper.INSTANCE.getAppVersionName();
        // With no version name, the text keeps its layout default.
        if (!TextUtils.isEmpty(version)) {
            mCurrentVersionText.setText(getString(R.string.settings_version_current_version, version));
        }

        if (mIconImage != null) {
            String appName = getString(R.string.app_name);
            String description = getString(R.string.description_settings_version_icon_image, appName);
            int resId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
            mIconImage.setBackgroundResource(resId);
            mIconImage.setContentDescription(description);
        }
    }

    private void checkDeviceVersion() {
        String versionName = AppInfoHelper.INSTANCE.getAppVersionName();
        // The tablet flag is sent as Y or N, and the platform is always ANDROID.
        String tabletFlag = BuildConst.IS_TABLET ? "Y" : "N";

        // The request passes through a NetworkObservable tied to this fragment, is mapped with
        // SettingsVersionInfoMapper, and is then handed to the success and error consumers.
        NetworkManager.INSTANCE.getNetworkService("/intro/deviceVerChk/")
                .deviceVerCheck(versionName, "ANDROID", tabletFlag)
                .compose(new NetworkObservable<>(this))
                .map(SettingsVersionInfoMapper.getInstance())
                .subscribe(SettingsVersionCheckConsumer.create(this), SettingsVersionErrorConsumer.create(this));
    }

    /**
     * Reduces the full response to its nested deviceVerChk element.
     */
    public static DeviceVerCheck extractVersionCheck(ResDeviceVerChkElement response) throws Exception {
        return response.body.deviceVerChk;
    }

    public static void onVersionChecked(SettingsVersionFragment fragment, DeviceVerCheck response) throws Exception {
        String versionName = AppInfoHelper.INSTANCE.getAppVersionName();
        // TextUtils.equals accepts nulls. Any difference, for example local 1.2.0 against server
        // 1.3.0, shows the download button, and so does a server version that is older.
        if (TextUtils.equals(response.appVer, versionName)) {
            fragment.mAlreadyLatestVersionText.setVisibility(View.VISIBLE);
        } else {
            // Stored for appUpdate and may be empty, in which case the store page opens.
            fragment.updateUrl = response.updateUrl;
            fragment.mDownloadLatestVersionText.setVisibility(View.VISIBLE);
        }
    }

    public static void onVersionCheckError(SettingsVersionFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());
        // A failed check falls back to the already-latest text, so the download button stays
        // hidden.
        fragment.mAlreadyLatestVersionText.setVisibility(View.VISIBLE);
    }
}
