/*
 * Stateless mapper, shared through getInstance, that casts each element to ResTermElement.Terms
 * and returns what SettingsLicenseFragment.cleanAgreeText makes of it; it holds no fields, so a
 * single instance can serve every subscriber.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseTermsTextMapper implements Function {

  private static final SettingsLicenseTermsTextMapper INSTANCE =
      new SettingsLicenseTermsTextMapper();

  private SettingsLicenseTermsTextMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return SettingsLicenseFragment.cleanAgreeText((ResTermElement.Terms) element);
  }
}
