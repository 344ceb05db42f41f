package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

/**
 * Calls loadLicenses on the captured fragment only once the dialog is shown.
 */
public final class SettingsLicenseShowListener implements DialogInterface.OnShowListener {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseShowListener(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseShowListener(fragment);
  }

  @Override public void onShow(DialogInterface dialog) {
    fragment.loadLicenses();
  }
}
