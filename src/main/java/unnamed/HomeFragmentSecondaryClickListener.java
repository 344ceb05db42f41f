/*
 * Click handler that calls HomeFragment.onBrowseTimeTableClick with the fragment bound at creation
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFragment;

public final class HomeFragmentSecondaryClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so each click reaches this one fragment.
     */
    private final HomeFragment fragment;

    private HomeFragmentSecondaryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HomeFragment fragment) {
        return new HomeFragmentSecondaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        HomeFragment.onBrowseTimeTableClick(this.fragment, view);
    }
}
