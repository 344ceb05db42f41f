/*
 * Click listener that forwards each click and the captured SettingsFragment to the static
 * SettingsFragment.openDrawerFromToolbar.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.SettingsFragment;

public final class SettingsBrownMenuClickHandler implements View.OnClickListener {
    private final SettingsFragment fragment;

    private SettingsBrownMenuClickHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingsFragment fragment) {
        return new SettingsBrownMenuClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        // Unlike SettingsMenuClickHandler, this calls openDrawerFromToolbar rather than
        // openDrawer.
        SettingsFragment.openDrawerFromToolbar(fragment, view);
    }
}
