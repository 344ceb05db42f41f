package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that turns each ResTermElement into a source of its terms; it needs no
 * fragment, so a single instance is enough.
 */
public final class SettingsLicenseElementMapper implements Function {

  private static final SettingsLicenseElementMapper INSTANCE = new SettingsLicenseElementMapper();

  private SettingsLicenseElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return Observable.fromIterable(((ResTermElement) element).body.terms.termsList);
  }
}
