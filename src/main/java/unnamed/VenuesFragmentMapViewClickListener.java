/*
 * Click listener that calls VenuesFragment.switchToMapView with the fragment captured at creation
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;

public final class VenuesFragmentMapViewClickListener implements View.OnClickListener {
    private final VenuesFragment fragment;

    private VenuesFragmentMapViewClickListener(VenuesFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VenuesFragment fragment) {
        return new VenuesFragmentMapViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded unchanged to the handler.
        VenuesFragment.switchToMapView(fragment, view);
    }
}
