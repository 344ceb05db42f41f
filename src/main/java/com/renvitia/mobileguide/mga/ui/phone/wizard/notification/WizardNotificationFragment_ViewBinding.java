/*
 * Connects the notification wizard fragment to its inflated layout and undoes that connection on
 * unbind. The constructor runs the base binding first, then looks up nine views by id and stores
 * them in the fragment's fields. For six row layouts it also keeps the row view in this binding
 * and attaches a click listener that forwards to a no-argument method on the fragment. unbind runs
 * in reverse: it drops the fragment reference, nulls the same fields, detaches the six row
 * listeners and then calls the base unbind, so it can succeed only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;

public class WizardNotificationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how a second unbind
   * call is detected.
   */
  private WizardNotificationFragment target;

  /**
   * Each row view is kept only so unbind can remove the click listener set on it; the fragment has
   * no fields for these rows.
   */
  private View countryEventStartLayout;

  private View countryEventEndLayout;

  private View sportEventStartLayout;

  private View sportEventEndLayout;

  private View officialNoticesLayout;

  private View eventsNewsLayout;

  @UiThread
  public WizardNotificationFragment_ViewBinding(final WizardNotificationFragment target,
      View source) {
    // The base class binding runs before any lookup here, so its work is finished before the
    // subclass fields are filled.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mWizardHeader = Utils.findRequiredViewAsType(source, R.id.wizard_notification_header, "field 'mWizardHeader'", WizardHeaderView.class);
    target.mTopPaddingView = Utils.findRequiredView(source, R.id.wizard_notification_top_padding, "field 'mTopPaddingView'");
    target.mResultLayout = Utils.findRequiredView(source, R.id.wizard_notification_result_layout, "field 'mResultLayout'");
    target.mCountryStartInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_country_event_start_info_text, "field 'mCountryStartInfoText'", TextView.class);
    target.mCountryEndInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_country_event_end_info_text, "field 'mCountryEndInfoText'", TextView.class);
    target.mSportStartInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_sport_event_start_info_text, "field 'mSportStartInfoText'", TextView.class);
    target.mSportEndInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_sport_event_end_info_text, "field 'mSportEndInfoText'", TextView.class);
    target.mOfficialNoticeInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_official_notices_info_text, "field 'mOfficialNoticeInfoText'", TextView.class);
    target.mEventNewsInfoText = Utils.findRequiredViewAsType(source, R.id.wizard_notification_events_news_info_text, "field 'mEventNewsInfoText'", TextView.class);
    // The quoted text names the handler method rather than a field, because this view is only
    // needed for its click listener.
    view = Utils.findRequiredView(source, R.id.wizard_notification_country_event_start_layout, "method 'showCountryEventStartSettingPopup'");
    countryEventStartLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
    // after the current one, so a fast double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter, not the field, so it still
        // reaches the fragment after the field is cleared.
        target.showCountryEventStartSettingPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_notification_country_event_end_layout, "method 'showCountryEventEndSettingPopup'");
    countryEventEndLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCountryEventEndSettingPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_notification_sport_event_start_layout, "method 'showSportEventStartSettingPopup'");
    sportEventStartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSportEventStartSettingPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_notification_sport_event_end_layout, "method 'showSportEventEndSettingPopup'");
    sportEventEndLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSportEventEndSettingPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_notification_official_notices_layout, "method 'onOfficialNoticeLayoutClick'");
    officialNoticesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOfficialNoticeLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_notification_events_news_layout, "method 'onEventNewsLayoutClick'");
    eventsNewsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEventNewsLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    WizardNotificationFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardHeader = null;
    target.mTopPaddingView = null;
    target.mResultLayout = null;
    target.mCountryStartInfoText = null;
    target.mCountryEndInfoText = null;
    target.mSportStartInfoText = null;
    target.mSportEndInfoText = null;
    target.mOfficialNoticeInfoText = null;
    target.mEventNewsInfoText = null;

    // Removing the listener releases the anonymous class that holds the fragment, so the row views
    // no longer keep the fragment reachable.
    countryEventStartLayout.setOnClickListener(null);
    countryEventStartLayout = null;
    countryEventEndLayout.setOnClickListener(null);
    countryEventEndLayout = null;
    sportEventStartLayout.setOnClickListener(null);
    sportEventStartLayout = null;
    sportEventEndLayout.setOnClickListener(null);
    sportEventEndLayout = null;
    officialNoticesLayout.setOnClickListener(null);
    officialNoticesLayout = null;
    eventsNewsLayout.setOnClickListener(null);
    eventsNewsLayout = null;

    // The base unbind runs last, after all subclass fields and listeners are cleared.
    super.unbind();
  }
}
