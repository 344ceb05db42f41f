/*
 * Stateless mapper, shared through getInstance, that casts each element to ResTermElement and
 * returns whatever SettingsLicenseFragment.termsSourceFromResponse builds from it; any exception
 * from that call propagates to the stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseElementMapper implements Function {

  private static final SettingsLicenseElementMapper INSTANCE = new SettingsLicenseElementMapper();

  private SettingsLicenseElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return SettingsLicenseFragment.termsSourceFromResponse((ResTermElement) element);
  }
}
