package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper. It converts each Terms through normalizeTerms, and a non-Terms
 * element fails the cast.
 */
public final class WizardLicenseTermsMapper implements Function {
  private static final WizardLicenseTermsMapper instance = new WizardLicenseTermsMapper();

  private WizardLicenseTermsMapper() {
  }

  public static Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object terms) throws Exception {
    return WizardLicenseFragment.normalizeTerms((ResTermElement.Terms) terms);
  }
}
