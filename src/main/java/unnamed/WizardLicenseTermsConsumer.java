package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Consumer;

/**
 * Unlike the shared filter and mapper, this needs the fragment, so one is created per call. Each
 * Terms goes to addTerms.
 */
public final class WizardLicenseTermsConsumer implements Consumer {
  private final WizardLicenseFragment fragment;

  private WizardLicenseTermsConsumer(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static Consumer create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseTermsConsumer(wizardLicenseFragment);
  }

  @Override
  public void accept(Object terms) throws Exception {
    WizardLicenseFragment.addTerms(this.fragment, (ResTermElement.Terms) terms);
  }
}
