/*
 * Click listener that forwards each click, with its View, to TourGuideFragment.openDrawer for the
 * fragment captured by create; the listener keeps no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.TourGuideFragment;

public final class TourGuideClickListener implements View.OnClickListener {
    private final TourGuideFragment fragment;

    private TourGuideClickListener(TourGuideFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TourGuideFragment fragment) {
        return new TourGuideClickListener(fragment);
    }

    @Override public void onClick(View view) {
        TourGuideFragment.openDrawer(fragment, view);
    }
}
