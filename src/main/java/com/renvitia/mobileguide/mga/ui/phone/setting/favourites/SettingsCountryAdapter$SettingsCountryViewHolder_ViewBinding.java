/*
 * Binds a country row holder to its views. The constructor looks up the flag view and the name
 * text by id inside the row's root view and stores them in the holder's fields, and unbind sets
 * those fields back to null. Each binder is meant to be unbound once.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class SettingsCountryAdapter$SettingsCountryViewHolder_ViewBinding implements Unbinder {
  private SettingsCountryAdapter.SettingsCountryViewHolder target;

  @UiThread
  public SettingsCountryAdapter$SettingsCountryViewHolder_ViewBinding(
      SettingsCountryAdapter.SettingsCountryViewHolder target, View source) {
    this.target = target;

    target.mNocFlag = Utils.findRequiredViewAsType(source, R.id.item_settings_country_flag_image, "field 'mNocFlag'", NocFlagView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_settings_country_noc_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCountryAdapter.SettingsCountryViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so a double release shows up as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNocFlag = null;
    target.mNameText = null;
  }
}
