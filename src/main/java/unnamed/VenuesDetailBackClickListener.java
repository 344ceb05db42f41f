/*
 * Click listener that forwards the held detail fragment and the clicked view to
 * VenuesDetailFragment.onBackClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

public final class VenuesDetailBackClickListener implements View.OnClickListener {
    private final VenuesDetailFragment fragment;

    private VenuesDetailBackClickListener(VenuesDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VenuesDetailFragment fragment) {
        return new VenuesDetailBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // Reads no state beyond the fragment fixed at creation, so every click makes the same
        // call.
        VenuesDetailFragment.onBackClick(fragment, view);
    }
}
