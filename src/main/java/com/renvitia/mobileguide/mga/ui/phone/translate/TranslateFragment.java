/*
 * Shows the translation screen. Its toolbar has a menu button that opens the drawer, and one
 * button hands off to an external translation app. On a click it asks the package manager whether
 * that app can be launched. If it can, it opens a VIEW intent whose URI carries a country code
 * derived from the app language. If it cannot, it passes the package name to startAppFromPackage
 * instead.
 */
package com.renvitia.mobileguide.mga.ui.phone.translate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.TranslateClickListener;

public class TranslateFragment extends BaseFragment {

    private final String tag = TranslateFragment.class.getSimpleName();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_translate;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The icon variant depends on whether the current competition is the Olympic one.
        ToolbarIcon menuIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.translate_toolbar_title)
                .addLeftButton(menuIcon, TranslateClickListener.create(this))
                .create();
    }

    /**
     * The view argument is ignored. The call only shows the given fragment's drawer.
     */
    public static void openDrawer(TranslateFragment fragment, View view) {
        fragment.showDrawer();
    }

    @OnClick(R.id.translate_btn)
    void onClickTranslateBtn() {
        if(getActivity() != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launchable activity.
            Intent intent = packageManager.getLaunchIntentForPackage("com.hancom.interfree.genietalk");

            if (intent == null) {
                openInstalledApp("com.hancom.interfree.genietalk");
            } else {
                // The launch intent found above is used only as a presence check.
                // launchTranslateApp builds its own VIEW intent from a URI instead.
                launchTranslateApp();
            }
        }
    }

    private void launchTranslateApp() {
        try {
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_VIEW);

            String language = LanguageHelper.INSTANCE.getAppLanguage().getLanguage();
            // Japanese maps to "jp". Every other language passes its getLanguage() value through
            // unchanged.
            String country = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.JPN ? "jp" : language;

            // The resource string is a format pattern that receives the country code as its single
            // argument.
            String uri = String.format(getString(R.string.translate_scheme_lang), country);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (NullPointerException e) {
            LogHelper.e(tag, "NullPointerException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        }
    }

    /**
     * This is a thin pass-through, so the not-installed path goes entirely through BaseFragment's
     * startAppFromPackage.
     */
    private void openInstalledApp(String apkName) {
        startAppFromPackage(apkName);
    }
}
