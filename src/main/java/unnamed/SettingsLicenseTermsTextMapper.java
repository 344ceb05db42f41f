package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper; each ResTermElement.Terms goes to WizardLicenseFragment.normalizeTerms,
 * and the return value replaces the item downstream.
 */
public final class SettingsLicenseTermsTextMapper implements Function {

  private static final SettingsLicenseTermsTextMapper INSTANCE =
      new SettingsLicenseTermsTextMapper();

  private SettingsLicenseTermsTextMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return WizardLicenseFragment.normalizeTerms((ResTermElement.Terms) element);
  }
}
