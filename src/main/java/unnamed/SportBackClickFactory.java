/*
 * Click listener that forwards each click, with the SettingsSportFragment given to create, to that
 * class's static onBackClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.favourites.SettingsSportFragment;

public final class SportBackClickFactory implements View.OnClickListener {
    private final SettingsSportFragment fragment;

    private SportBackClickFactory(SettingsSportFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingsSportFragment fragment) {
        return new SportBackClickFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        // Fragment first, then the clicked view.
        SettingsSportFragment.onBackClicked(fragment, view);
    }
}
