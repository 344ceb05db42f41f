/*
 * Stateless mapper, shared through getInstance, that casts each emitted value to String and
 * returns whatever SettingsLicenseFragment.parseResponse produces from it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseTextMapper implements Function {

  private static final SettingsLicenseTextMapper INSTANCE = new SettingsLicenseTextMapper();

  private SettingsLicenseTextMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object url) throws Exception {
    return SettingsLicenseFragment.parseResponse((String) url);
  }
}
