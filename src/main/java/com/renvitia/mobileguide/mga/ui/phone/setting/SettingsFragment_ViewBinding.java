/*
 * Binds SettingsFragment's views and clicks on top of the base fragment binding. The constructor
 * looks up six views into the fragment's fields and attaches a debounced click listener to nine
 * row layouts, each forwarding to a fragment method; unbind undoes all of it. The base binding
 * runs first in the constructor and last in unbind. Each lookup throws when its id is missing from
 * the layout, and the message names the field or method.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SettingsFragment target;

  /**
   * The row views are kept only so unbind can remove their click listeners.
   */
  private View languageLayout;
  private View timeZoneLayout;
  private View countryLayout;
  private View sportLayout;
  private View notificationLayout;
  private View versionLayout;
  private View termsLayout;
  private View privacyLayout;
  private View openSourceLayout;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    // Base bindings are made first, before this class's own lookups.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType also checks that the view is a TextView; the quoted text names the
    // field in the error when the lookup fails.
    target.mLanguageInfoText = Utils.findRequiredViewAsType(source, R.id.settings_general_language_info_text, "field 'mLanguageInfoText'", TextView.class);
    target.mTimeZoneInfoText = Utils.findRequiredViewAsType(source, R.id.settings_general_timezone_info_text, "field 'mTimeZoneInfoText'", TextView.class);
    target.mFavouriteLayout = Utils.findRequiredView(source, R.id.settings_favourites_layout, "field 'mFavouriteLayout'");
    target.mFavouriteCountryInfoText = Utils.findRequiredViewAsType(source, R.id.settings_my_favourites_country_info_text, "field 'mFavouriteCountryInfoText'", TextView.class);
    target.mFavouriteSportsInfoText = Utils.findRequiredViewAsType(source, R.id.settings_my_favourites_sports_info_text, "field 'mFavouriteSportsInfoText'", TextView.class);
    target.mVersionInfoText = Utils.findRequiredViewAsType(source, R.id.settings_app_version_info_text, "field 'mVersionInfoText'", TextView.class);
    // One local variable is reused for every row before it is stored in its field.
    View view;
    view = Utils.findRequiredView(source, R.id.settings_general_language_layout, "method 'setAppLanguage'");
    languageLayout = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // double tap on a row does not start its sub-activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment method directly through the captured final target, which is why those
        // methods are package-private and not private.
        target.setAppLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_general_timezone_layout, "method 'setAppTimeZone'");
    timeZoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAppTimeZone();
      }
    });
    // The country and sport rows are bound even in builds where the fragment hides the favourites
    // block.
    view = Utils.findRequiredView(source, R.id.settings_favourites_country_layout, "method 'setFavouriteCountry'");
    countryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFavouriteCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_favourites_sport_layout, "method 'setFavouriteSport'");
    sportLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFavouriteSport();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_notification_layout, "method 'setNotification'");
    notificationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_general_version_layout, "method 'showAppVersion'");
    versionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAppVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_license_terms_of_use_layout, "method 'showTermsOfUse'");
    termsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTermsOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_license_privacy_policy_layout, "method 'showPrivacyPolicy'");
    privacyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_license_open_source_layout, "method 'showOpenSource'");
    openSourceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOpenSource();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields sees null.
    target.mLanguageInfoText = null;
    target.mTimeZoneInfoText = null;
    target.mFavouriteLayout = null;
    target.mFavouriteCountryInfoText = null;
    target.mFavouriteSportsInfoText = null;
    target.mVersionInfoText = null;

    // Removing each listener stops the row views from keeping a reference to the listener and,
    // through it, to the fragment.
    languageLayout.setOnClickListener(null);
    languageLayout = null;
    timeZoneLayout.setOnClickListener(null);
    timeZoneLayout = null;
    countryLayout.setOnClickListener(null);
    countryLayout = null;
    sportLayout.setOnClickListener(null);
    sportLayout = null;
    notificationLayout.setOnClickListener(null);
    notificationLayout = null;
    versionLayout.setOnClickListener(null);
    versionLayout = null;
    termsLayout.setOnClickListener(null);
    termsLayout = null;
    privacyLayout.setOnClickListener(null);
    privacyLayout = null;
    openSourceLayout.setOnClickListener(null);
    openSourceLayout = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
