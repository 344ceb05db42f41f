/*
 * Click listener that hands each click and the captured SettingsFragment to the static
 * SettingsFragment.openDrawer.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.SettingsFragment;

public final class SettingsMenuClickHandler implements View.OnClickListener {
    private final SettingsFragment fragment;

    private SettingsMenuClickHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingsFragment fragment) {
        return new SettingsMenuClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        // SettingsBrownMenuClickHandler targets openDrawerFromToolbar instead.
        SettingsFragment.openDrawer(fragment, view);
    }
}
