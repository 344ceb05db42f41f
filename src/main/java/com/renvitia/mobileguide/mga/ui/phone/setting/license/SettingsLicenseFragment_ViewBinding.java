/*
 * Binds the license RecyclerView field by id once the base class has bound its own views, and
 * clears that field on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.license;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SettingsLicenseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsLicenseFragment fragment;

  @UiThread
  public SettingsLicenseFragment_ViewBinding(SettingsLicenseFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.mLicenseRecycler = Utils.findRequiredViewAsType(source, R.id.settings_license_recycler, "field 'mLicenseRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsLicenseFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mLicenseRecycler = null;

    // The base bindings are released after this class's field, the reverse of the order in which
    // they were set up.
    super.unbind();
  }
}
