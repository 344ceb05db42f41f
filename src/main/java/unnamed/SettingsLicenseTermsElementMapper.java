/*
 * Stateless mapper, shared through getInstance, that casts each element to ResTermElement and
 * returns whatever SettingsLicenseFragment.termsItemsFromResponse produces, letting the stream go
 * from one response to its terms entries.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseTermsElementMapper implements Function {

  private static final SettingsLicenseTermsElementMapper INSTANCE =
      new SettingsLicenseTermsElementMapper();

  private SettingsLicenseTermsElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return SettingsLicenseFragment.termsItemsFromResponse((ResTermElement) element);
  }
}
