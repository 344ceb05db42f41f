package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * Completion action that passes the captured list to showResult, so the handler gets every
 * item added before completion.
 */
public final class SettingsLicenseCompleteAction implements Action {

  private final SettingsLicenseFragment fragment;

  private final ArrayList list;

  private SettingsLicenseCompleteAction(SettingsLicenseFragment fragment,
      ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static Action create(SettingsLicenseFragment fragment, ArrayList list) {
    return new SettingsLicenseCompleteAction(fragment, list);
  }

  @Override public void run() throws Exception {
    fragment.showResult(list, null);
  }
}
