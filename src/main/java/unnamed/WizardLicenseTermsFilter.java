package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Predicate;

/**
 * Stateless, so one shared instance serves every stream. Which Terms pass is decided by
 * isRequiredTerms.
 */
public final class WizardLicenseTermsFilter implements Predicate {
  private static final WizardLicenseTermsFilter instance = new WizardLicenseTermsFilter();

  private WizardLicenseTermsFilter() {
  }

  public static Predicate getInstance() {
    return instance;
  }

  @Override
  public boolean test(Object terms) throws Exception {
    return WizardLicenseFragment.isRequiredTerms((ResTermElement.Terms) terms);
  }
}
