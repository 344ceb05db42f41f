/*
 * Filter predicate that keeps a ResTermElement.Terms item only when the captured fragment's
 * matchesTermsType returns true for it; test returns that result directly, so a false result drops
 * the item from an RxJava filter.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Predicate;

public final class SettingsLicenseTermsFilter implements Predicate {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseTermsFilter(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static Predicate create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseTermsFilter(fragment);
  }

  @Override public boolean test(Object element) throws Exception {
    return fragment.matchesTermsType((ResTermElement.Terms) element);
  }
}
