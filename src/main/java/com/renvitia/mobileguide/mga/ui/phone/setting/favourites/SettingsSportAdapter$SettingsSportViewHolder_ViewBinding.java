/*
 * Binds a sport row holder to its views. The constructor looks up the discipline icon and the name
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
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;

public class SettingsSportAdapter$SettingsSportViewHolder_ViewBinding implements Unbinder {
  private SettingsSportAdapter.SettingsSportViewHolder target;

  @UiThread
  public SettingsSportAdapter$SettingsSportViewHolder_ViewBinding(
      SettingsSportAdapter.SettingsSportViewHolder target, View source) {
    this.target = target;

    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_settings_sport_icon_image, "field 'mIconImage'", DisciplineIconView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_settings_sport_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsSportAdapter.SettingsSportViewHolder target = this.target;
    // A second unbind finds the target already null and throws, which makes a double release
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mNameText = null;
  }
}
