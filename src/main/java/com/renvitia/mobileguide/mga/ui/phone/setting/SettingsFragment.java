/*
 * Settings screen that shows the app language, timezone and version and, only in full-menu builds
 * that are not torch relay, counts of favourite countries and sports. Each row opens SubActivity
 * with a fragment type in the FRAGMENT_TYPE extra. Editable rows use a request code from 200 to
 * 204, and onActivityResult routes on that code to refresh only the affected text, resubscribe a
 * favourite topic or, for language, reload configuration, view and drawer text. The binding class
 * writes the view fields and calls the click methods directly, so none of them may be private.
 * Each onCreate logs one analytics event chosen by build mode.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.AppInfoHelper;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import unnamed.SettingsBrownMenuClickHandler;
import unnamed.SettingsMenuClickHandler;

/**
 * Usage:
 * 1. Building Mode
 * - MGA Mobile Mode when {@link BuildConst#IS_TORCH_RELAY} is false
 * - Torch Relay Mode when {@link BuildConst#IS_TORCH_RELAY} is true
 * - The favourites section depends on {@link BuildConst#IS_FULL_MENU}.
 * 2. Current Language from LanguageHelper. (LanguageHelper.INSTANCE.getAppLanguage())
 * 3. Current Timezone Code
 */
public class SettingsFragment extends BaseFragment {
  private final String logTag = SettingsFragment.class.getSimpleName();

  /**
   * The binding class sets these fields and sets them back to null on unbind, so code that may run
   * outside that window has to null-check them, as onActivityResult does.
   */
  @BindView(R.id.settings_general_language_info_text) TextView mLanguageInfoText;
  @BindView(R.id.settings_general_timezone_info_text) TextView mTimeZoneInfoText;

  @BindView(R.id.settings_favourites_layout) View mFavouriteLayout;
  @BindView(R.id.settings_my_favourites_country_info_text) TextView mFavouriteCountryInfoText;
  @BindView(R.id.settings_my_favourites_sports_info_text) TextView mFavouriteSportsInfoText;

  @BindView(R.id.settings_app_version_info_text) TextView mVersionInfoText;

  /**
   * They are final with literal initializers, which makes them compile-time constants; only that
   * lets them serve as case labels in onActivityResult. Each must stay distinct, or a result would
   * reach the wrong branch.
   */
  private final int languageRequestCode = 200;
  private final int timeZoneRequestCode = 201;
  private final int countryRequestCode = 202;
  private final int sportRequestCode = 203;
  private final int notificationRequestCode = 204;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
    setEnableDatabase(true);

    // Exactly one of the two events is sent, and it is chosen by build mode rather than by
    // competition.
    if (BuildConst.IS_TORCH_RELAY) {
      FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_SETTINGS);
    } else {
      FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_SETTINGS);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // updateInfoTexts reads the bound views without null checks, so it runs only here, after
    // super.onViewCreated.
    updateInfoTexts();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case languageRequestCode:
        // The language branch acts only on RESULT_OK; a cancelled language screen leaves
        // configuration, view and drawer untouched.
        if (resultCode == Activity.RESULT_OK) {
          // The configuration is reset before any text is reread, so resetView, updateInfoTexts
          // and the drawer refresh all run after the reset.
          LanguageHelper.INSTANCE.resetContextConfig(getContext());
          resetView();
          updateInfoTexts();
          resetMainDrawerText();
        }
        break;
      case timeZoneRequestCode:
        if (resultCode == Activity.RESULT_OK) {
          // Only the timezone text is refreshed; the null check covers a result that arrives while
          // the views are unbound.
          if(mTimeZoneInfoText != null)
            mTimeZoneInfoText.setText(getTimeZoneText());
        }
        break;
      // Unlike the language and timezone branches, this branch and the two after it run for any
      // result code, cancel included, so the subscription and refresh happen every time their
      // sub-screen closes.
      case countryRequestCode:
        // Force set database.
        setEnableDatabase(true);
        // Subscribe favourites.
        TopicHelper.INSTANCE.subscribeTopicAsFavourite("COUNTRY");

        // Update text for favourite country.
        if (mFavouriteCountryInfoText != null)
          mFavouriteCountryInfoText.setText(getFavouriteCountryText());
        break;
      case sportRequestCode:
        // Force set database.
        setEnableDatabase(true);
        // Subscribe favourites.
        TopicHelper.INSTANCE.subscribeTopicAsFavourite("SPORT");

        // Update text for favourite sport.
        if (mFavouriteSportsInfoText != null)
          mFavouriteSportsInfoText.setText(getFavouriteSportText());
        break;
      case notificationRequestCode:
        // Force set database.
        setEnableDatabase(true);
        // Update notification subscription. ( No text to update here. )
        TopicHelper.INSTANCE.subscribeTopicAsFavourite("NOTIFICATION");
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_settings;
  }

  @Override
  protected CustomToolbar getToolbar() {
    // The brown button and its handler are used when the build is torch relay or the competition
    // is not Olympic; only an Olympic competition in a non-torch-relay build gets MENU with the
    // other handler.
    if(BuildConst.IS_TORCH_RELAY || !CompetitionHelper.INSTANCE.isOlympic()) {
      return new CustomToolbar.Builder(getContext())
        .setToolbarColor(ToolbarColor.DEFAULT)
        .setTitle(R.string.settings_toolbar_title)
        .addLeftButton(ToolbarIcon.MENU_BROWN, SettingsBrownMenuClickHandler.create(this))
        .create();
    }else {
      return new CustomToolbar.Builder(getContext())
        .setToolbarColor(ToolbarColor.DEFAULT)
        .setTitle(R.string.settings_toolbar_title)
        .addLeftButton(ToolbarIcon.MENU, SettingsMenuClickHandler.create(this))
        .create();
    }
  }

  /**
   * Same effect as openDrawer below: opens the drawer of the given fragment, and the view argument
   * is not read.
   */
  public static void openDrawerFromToolbar(SettingsFragment fragment, View view) {
    fragment.showDrawer();
  }

  public static void openDrawer(SettingsFragment fragment, View view) {
    fragment.showDrawer();
  }

  @Override
  protected String getPageName() {
    // The page name is the toolbar title string resolved in the current language.
    return getString(R.string.settings_toolbar_title);
  }

  // --------------- [ Binding viewID and Event with Butterknife ] ---------------
  /* It will be used as SettingsFragment_ViewBinding.java */
  // Language Layout
  @OnClick(R.id.settings_general_language_layout)
  void setAppLanguage() {
    // The language screen result comes back to onActivityResult under languageRequestCode.
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_LANGUAGE);
    startActivityForResult(intent, languageRequestCode);
  }

  // Timezone Layout
  @OnClick(R.id.settings_general_timezone_layout)
  void setAppTimeZone() {
    // The timezone and notification rows reuse wizard fragment types, and only these two intents
    // carry IS_FROM_SETTINGS set to true.
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.WIZARD_TIME);
    intent.putExtra("IS_FROM_SETTINGS", true);
    startActivityForResult(intent, timeZoneRequestCode);
  }

  // Favourite Country Layout
  @OnClick(R.id.settings_favourites_country_layout)
  void setFavouriteCountry() {
    // Closing this screen always resubscribes the COUNTRY topic and refreshes the count, whatever
    // the result.
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_COUNTRY);
    startActivityForResult(intent, countryRequestCode);
  }

  // Favourite Sports Layout
  @OnClick(R.id.settings_favourites_sport_layout)
  void setFavouriteSport() {
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_SPORT);
    startActivityForResult(intent, sportRequestCode);
  }
  // Notification Layout
  @OnClick(R.id.settings_notification_layout)
  void setNotification() {
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.WIZARD_RESULT_NOTIFICATION);
    intent.putExtra("IS_FROM_SETTINGS", true);
    startActivityForResult(intent, notificationRequestCode);
  }

  // Version Layout
  @OnClick(R.id.settings_general_version_layout)
  void showAppVersion() {
    // startActivity asks for no result, so returning from the version or license screens reaches
    // no onActivityResult branch here.
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_VERSION);
    startActivity(intent);
  }

  // Terms Of Use
  @OnClick(R.id.settings_license_terms_of_use_layout)
  void showTermsOfUse() {
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_LICENSE);
    // All three license rows open the same fragment type and differ only in the LICENSE_TYPE
    // letter: C here, P and O below.
    intent.putExtra("LICENSE_TYPE", "C");
    startActivity(intent);
  }

  // Privacy Policy
  @OnClick(R.id.settings_license_privacy_policy_layout)
  void showPrivacyPolicy() {
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_LICENSE);
    intent.putExtra("LICENSE_TYPE", "P");
    startActivity(intent);
  }

  // Open Source Licenses
  @OnClick(R.id.settings_license_open_source_layout)
  void showOpenSource() {
    Intent intent = new Intent(getActivity(), SubActivity.class);
    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SETTINGS_LICENSE);
    intent.putExtra("LICENSE_TYPE", "O");
    startActivity(intent);
  }
  // --------------- [ Setters / Getters ] ---------------
  private void updateInfoTexts() {
    // General - Language #Text
    mLanguageInfoText.setText(getLanguageDisplayName());

    // General - Timezone #Text
    mTimeZoneInfoText.setText(getTimeZoneText());

    // General - Version #Text
    mVersionInfoText.setText(AppInfoHelper.INSTANCE.getAppVersionName());

    // FavouriteCountry & FavouriteSports UI Visibility
    if (BuildConst.IS_TORCH_RELAY || !BuildConst.IS_FULL_MENU) {
      // GONE removes the favourites block from layout, and in that case the two count texts are
      // not computed here.
      mFavouriteLayout.setVisibility(View.GONE);
    } else {
      mFavouriteLayout.setVisibility(View.VISIBLE);
      // Favourite Country Count #Text
      mFavouriteCountryInfoText.setText(getFavouriteCountryText());

      // Favourite Sports Count #Text
      mFavouriteSportsInfoText.setText(getFavouriteSportText());
    }
  }

  private String getLanguageDisplayName() {
    // Returns the display name produced by getDisplayLanguage for the app language from
    // LanguageHelper.
    return LanguageHelper.INSTANCE.getAppLanguage().getDisplayLanguage();
  }

  private String getTimeZoneText() {
    // Torch-relay builds read a separate stored timezone code from the preferences.
    int timezoneCode = BuildConst.IS_TORCH_RELAY? PreferenceHelper.INSTANCE.getTimeZoneCodeTorch() : PreferenceHelper.INSTANCE.getTimeZoneCode();
    // Code 0 selects the local-time string; any other value, for example 1 or -1, selects the
    // other timezone string.
    return (timezoneCode == 0)
        ? getResources().getString(R.string.wizard_timezone_local_time)
        : getResources().getString(R.string.wizard_timezone_pyeongchang_time);
  }

  private String getFavouriteCountryText() {
    // The count is the list size; for example, three favourites are formatted into the string as
    // 3, and an empty list as 0.
    final int count = FavoriteHelper.INSTANCE.getFavoriteCountryList().size();
    return getString(R.string.settings_my_favorites_favourites_country_info, count);
  }

  private String getFavouriteSportText() {
    final int count = FavoriteHelper.INSTANCE.getFavoriteSportList().size();
    return getString(R.string.settings_my_favorites_favourites_sports_info, count);
  }

  // --------------- [ Private Methods ] ---------------
  // Reset Text on MainDrawer Menu
  private void resetMainDrawerText() {
    // The instanceof check is also false when the fragment is detached and getActivity returns
    // null, so only a MainActivity host gets its drawer text reset and no other case throws.
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) this.getActivity()).resetDrawerText();
    }
  }
}
