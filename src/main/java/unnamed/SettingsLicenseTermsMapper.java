/*
 * Mapping step that casts each element to ResTermElement.Terms and returns whatever
 * SettingsLicenseFragment.toLicenseItem builds from it, using the fragment captured at create; it
 * is often paired with the filter above, which screens items first.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseTermsMapper implements Function {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseTermsMapper(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static Function create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseTermsMapper(fragment);
  }

  @Override public Object apply(Object element) throws Exception {
    return SettingsLicenseFragment.toLicenseItem(fragment, (ResTermElement.Terms) element);
  }
}
