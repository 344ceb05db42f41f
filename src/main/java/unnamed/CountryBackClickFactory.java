/*
 * Click listener that passes each click to the static SettingsCountryFragment.onBackClicked, along
 * with the fragment captured by create.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.setting.favourites.SettingsCountryFragment;

public final class CountryBackClickFactory implements View.OnClickListener {
    private final SettingsCountryFragment fragment;

    private CountryBackClickFactory(SettingsCountryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingsCountryFragment fragment) {
        return new CountryBackClickFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment goes before the clicked view in the call.
        SettingsCountryFragment.onBackClicked(fragment, view);
    }
}
