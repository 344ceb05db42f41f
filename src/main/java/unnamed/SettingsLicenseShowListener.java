/*
 * Dialog show listener: when the dialog becomes visible, onShow passes the fragment captured at
 * create and the shown dialog to SettingsLicenseFragment.subscribeTerms, so that call starts only
 * after the dialog appears.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

public final class SettingsLicenseShowListener implements DialogInterface.OnShowListener {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseShowListener(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseShowListener(fragment);
  }

  @Override public void onShow(DialogInterface dialog) {
    SettingsLicenseFragment.subscribeTerms(fragment, dialog);
  }
}
