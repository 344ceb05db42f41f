/*
 * Click listener that calls VenuesFragment.openListDrawer with the fragment captured at creation
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;

public final class VenuesFragmentListDrawerClickListener implements View.OnClickListener {
    private final VenuesFragment fragment;

    private VenuesFragmentListDrawerClickListener(VenuesFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VenuesFragment fragment) {
        return new VenuesFragmentListDrawerClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded unchanged to the handler.
        VenuesFragment.openListDrawer(fragment, view);
    }
}
