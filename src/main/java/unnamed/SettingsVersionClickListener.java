/*
 * Click listener: each click passes the fragment captured at create, together with the clicked
 * view, to SettingsVersionFragment.onBackClicked. It holds no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.information.SettingsVersionFragment;

public final class SettingsVersionClickListener implements View.OnClickListener {

  private final SettingsVersionFragment fragment;

  private SettingsVersionClickListener(SettingsVersionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingsVersionFragment fragment) {
    return new SettingsVersionClickListener(fragment);
  }

  @Override public void onClick(View view) {
    SettingsVersionFragment.onBackClicked(fragment, view);
  }
}
