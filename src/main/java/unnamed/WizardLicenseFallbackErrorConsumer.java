/*
 * RxJava error consumer for the license terms load; it passes each Throwable, with the captured
 * WizardLicenseFragment, to onLoadTermsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Consumer;

/**
 * Error handler routed to onLoadTermsError, a different target from
 * WizardLicenseErrorConsumer's logTermsError.
 */
public final class WizardLicenseFallbackErrorConsumer implements Consumer {
  private final WizardLicenseFragment fragment;

  private WizardLicenseFallbackErrorConsumer(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static Consumer create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseFallbackErrorConsumer(wizardLicenseFragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // A value that is not a Throwable fails the cast before onLoadTermsError runs; the fragment
    // stays referenced while the subscription holds this consumer.
    WizardLicenseFragment.onLoadTermsError(this.fragment, (Throwable) error);
  }
}
