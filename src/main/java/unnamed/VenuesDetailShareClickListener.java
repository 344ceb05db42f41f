/*
 * Click listener that passes the held detail fragment and the clicked view to
 * VenuesDetailFragment.onShareClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

public final class VenuesDetailShareClickListener implements View.OnClickListener {
    private final VenuesDetailFragment fragment;

    private VenuesDetailShareClickListener(VenuesDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener bound to the given fragment.
     */
    public static View.OnClickListener create(VenuesDetailFragment fragment) {
        return new VenuesDetailShareClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        VenuesDetailFragment.onShareClick(fragment, view);
    }
}
