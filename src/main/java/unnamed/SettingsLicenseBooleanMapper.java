/*
 * Mapping step that turns each emitted Boolean into whatever
 * SettingsLicenseFragment.selectTermsSource returns for the captured fragment; a null value gets
 * through the cast, because casting null never fails in Java.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseBooleanMapper implements Function {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseBooleanMapper(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static Function create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseBooleanMapper(fragment);
  }

  @Override public Object apply(Object expected) throws Exception {
    return SettingsLicenseFragment.selectTermsSource(fragment, (Boolean) expected);
  }
}
