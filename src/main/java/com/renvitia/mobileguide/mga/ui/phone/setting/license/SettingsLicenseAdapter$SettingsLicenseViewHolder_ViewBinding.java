/*
 * Connects a license row holder to its views. The constructor looks up the type, title and content
 * text views by id inside the row view and stores them in the holder, and unbind sets them back to
 * null.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.license;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class SettingsLicenseAdapter$SettingsLicenseViewHolder_ViewBinding implements Unbinder {
  private SettingsLicenseAdapter.SettingsLicenseViewHolder target;

  @UiThread
  public SettingsLicenseAdapter$SettingsLicenseViewHolder_ViewBinding(
      SettingsLicenseAdapter.SettingsLicenseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, so a
    // layout mismatch shows up as soon as the row is created.
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.item_settings_license_type_text, "field 'mTypeText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_settings_license_title_text, "field 'mTitleText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_settings_license_content_text, "field 'mContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLicenseAdapter.SettingsLicenseViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeText = null;
    target.mTitleText = null;
    target.mContentText = null;
  }
}
