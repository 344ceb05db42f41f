/*
 * Starts the license terms load when a dialog appears: onShow passes the captured
 * WizardLicenseFragment and the shown dialog to WizardLicenseFragment.loadTerms.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

public final class WizardLicenseShowListener implements DialogInterface.OnShowListener {
  private final WizardLicenseFragment fragment;

  private WizardLicenseShowListener(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static DialogInterface.OnShowListener create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseShowListener(wizardLicenseFragment);
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    // Runs on every show of the dialog this is attached to, passing that same DialogInterface.
    WizardLicenseFragment.loadTerms(this.fragment, dialogInterface);
  }
}
