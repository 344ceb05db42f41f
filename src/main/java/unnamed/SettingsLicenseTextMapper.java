package unnamed;

import com.google.gson.Gson;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance is reused; each String item is parsed as a ResTermElement.
 */
public final class SettingsLicenseTextMapper implements Function {

  private static final SettingsLicenseTextMapper INSTANCE = new SettingsLicenseTextMapper();

  private SettingsLicenseTextMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object url) throws Exception {
    return new Gson().fromJson((String) url, ResTermElement.class);
  }
}
