/*
 * Click listener: each click passes the fragment captured at create, along with the clicked view,
 * to SettingsLicenseFragment.onBackClicked. It keeps no other state, so one instance can serve
 * several views.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

public final class SettingsLicenseClickListener implements View.OnClickListener {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseClickListener(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseClickListener(fragment);
  }

  @Override public void onClick(View view) {
    SettingsLicenseFragment.onBackClicked(fragment, view);
  }
}
