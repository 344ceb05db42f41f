/*
 * Click listener that passes each click, with the captured SettingsLanguageFragment, to that
 * class's static onBackClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.general.SettingsLanguageFragment;

public final class SettingsLanguageClickListener implements View.OnClickListener {
    private final SettingsLanguageFragment fragment;

    private SettingsLanguageClickListener(SettingsLanguageFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingsLanguageFragment fragment) {
        return new SettingsLanguageClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The only call made is onBackClicked, with the fragment first and the clicked view
        // second.
        SettingsLanguageFragment.onBackClicked(fragment, view);
    }
}
