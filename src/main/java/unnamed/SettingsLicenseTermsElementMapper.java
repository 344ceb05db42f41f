package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper from a ResTermElement to a source of its terms; items of any other type
 * fail the cast.
 */
public final class SettingsLicenseTermsElementMapper implements Function {

  private static final SettingsLicenseTermsElementMapper INSTANCE =
      new SettingsLicenseTermsElementMapper();

  private SettingsLicenseTermsElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return Observable.fromIterable(((ResTermElement) element).body.terms.termsList);
  }
}
