package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Error consumer that passes the captured list with the Throwable to showResult, so the handler
 * sees whatever the list holds when the failure occurs.
 */
public final class SettingsLicenseErrorConsumer implements Consumer {

  private final SettingsLicenseFragment fragment;

  private final ArrayList list;

  private SettingsLicenseErrorConsumer(SettingsLicenseFragment fragment,
      ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static Consumer create(SettingsLicenseFragment fragment, ArrayList list) {
    return new SettingsLicenseErrorConsumer(fragment, list);
  }

  @Override public void accept(Object throwable) throws Exception {
    fragment.showResult(list, (Throwable) throwable);
  }
}
