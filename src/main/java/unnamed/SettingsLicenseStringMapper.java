/*
 * Mapping step that treats each emitted String as a file name and returns the text that the
 * captured fragment's readAssetText produces for it; any exception from that read propagates into
 * the stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;

import io.reactivex.functions.Function;

public final class SettingsLicenseStringMapper implements Function {

  private final SettingsLicenseFragment fragment;

  private SettingsLicenseStringMapper(SettingsLicenseFragment fragment) {
    this.fragment = fragment;
  }

  public static Function create(SettingsLicenseFragment fragment) {
    return new SettingsLicenseStringMapper(fragment);
  }

  @Override public Object apply(Object fileName) throws Exception {
    return fragment.readAssetText((String) fileName);
  }
}
