package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Action;

/**
 * Completion step for the terms load. It calls refreshAdapter, which receives no data, only
 * the fragment.
 */
public final class WizardLicenseCompleteAction implements Action {
  private final WizardLicenseFragment fragment;

  private WizardLicenseCompleteAction(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static Action create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseCompleteAction(wizardLicenseFragment);
  }

  @Override
  public void run() throws Exception {
    WizardLicenseFragment.refreshAdapter(this.fragment);
  }
}
