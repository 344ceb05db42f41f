/*
 * View click listener bound to one SpectatorsInformationFragment. Each click passes the fragment
 * and the clicked view to SpectatorsInformationFragment.onBackButtonClick, and the listener holds
 * no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationFragment;

public final class SpectatorsInformationClickListener implements View.OnClickListener {
    private final SpectatorsInformationFragment fragment;

    private SpectatorsInformationClickListener(SpectatorsInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SpectatorsInformationFragment fragment) {
        return new SpectatorsInformationClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        SpectatorsInformationFragment.onBackButtonClick(fragment, view);
    }
}
