package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards a whole ResTermElement to onTermsReceived. This accept declares no exceptions, so no
 * checked exception can leave it.
 */
public final class WizardLicenseElementConsumer implements Consumer {
  private final WizardLicenseFragment fragment;

  private WizardLicenseElementConsumer(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static Consumer create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseElementConsumer(wizardLicenseFragment);
  }

  @Override
  public void accept(Object response) {
    WizardLicenseFragment.onTermsReceived(this.fragment, (ResTermElement) response);
  }
}
