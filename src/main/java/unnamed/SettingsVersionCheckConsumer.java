/*
 * Success consumer for the version check: each emitted value is cast to
 * ResDeviceVerChkElement.DeviceVerCheck and passed, with the fragment captured at create, to
 * SettingsVersionFragment.onVersionChecked; SettingsVersionInfoMapper yields values from the same
 * call that this consumer expects.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.information.SettingsVersionFragment;

import io.reactivex.functions.Consumer;

public final class SettingsVersionCheckConsumer implements Consumer {

  private final SettingsVersionFragment fragment;

  private SettingsVersionCheckConsumer(SettingsVersionFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(SettingsVersionFragment fragment) {
    return new SettingsVersionCheckConsumer(fragment);
  }

  @Override public void accept(Object item) throws Exception {
    SettingsVersionFragment.onVersionChecked(fragment, (ResDeviceVerChkElement.DeviceVerCheck) item);
  }
}
