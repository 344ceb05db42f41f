/*
 * Error consumer for the version check stream: each Throwable given to accept is cast and passed,
 * together with the fragment captured at create, to SettingsVersionFragment.onVersionCheckError,
 * the failure counterpart of SettingsVersionCheckConsumer.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.setting.information.SettingsVersionFragment;

import io.reactivex.functions.Consumer;

public final class SettingsVersionErrorConsumer implements Consumer {

  private final SettingsVersionFragment fragment;

  private SettingsVersionErrorConsumer(SettingsVersionFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(SettingsVersionFragment fragment) {
    return new SettingsVersionErrorConsumer(fragment);
  }

  @Override public void accept(Object throwable) throws Exception {
    SettingsVersionFragment.onVersionCheckError(fragment, (Throwable) throwable);
  }
}
