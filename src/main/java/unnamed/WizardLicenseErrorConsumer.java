package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Consumer;

/**
 * Hands stream errors to logTermsError for the captured fragment. The cast fails for
 * anything that is not a Throwable.
 */
public final class WizardLicenseErrorConsumer implements Consumer {
  private final WizardLicenseFragment fragment;

  private WizardLicenseErrorConsumer(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static Consumer create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseErrorConsumer(wizardLicenseFragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    WizardLicenseFragment.logTermsError(this.fragment, (Throwable) error);
  }
}
