/*
 * Stateless mapper, shared through getInstance, that casts a ResDeviceVerChkElement response and
 * returns whatever SettingsVersionFragment.extractVersionCheck pulls from it, the step before
 * SettingsVersionCheckConsumer.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.ui.phone.setting.information.SettingsVersionFragment;

import io.reactivex.functions.Function;

public final class SettingsVersionInfoMapper implements Function {

  private static final SettingsVersionInfoMapper INSTANCE = new SettingsVersionInfoMapper();

  private SettingsVersionInfoMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return SettingsVersionFragment.extractVersionCheck((ResDeviceVerChkElement) element);
  }
}
