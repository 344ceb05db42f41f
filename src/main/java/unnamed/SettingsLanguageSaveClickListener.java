/*
 * Click listener that forwards each click, with the clicked view, to
 * SettingsLanguageFragment.onSaveClicked for the fragment captured at creation.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.general.SettingsLanguageFragment;

public final class SettingsLanguageSaveClickListener implements View.OnClickListener {

  private final SettingsLanguageFragment fragment;

  private SettingsLanguageSaveClickListener(SettingsLanguageFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so this factory is the only way to build one.
   */
  public static View.OnClickListener create(SettingsLanguageFragment fragment) {
    return new SettingsLanguageSaveClickListener(fragment);
  }

  @Override public void onClick(View view) {
    SettingsLanguageFragment.onSaveClicked(fragment, view);
  }
}
