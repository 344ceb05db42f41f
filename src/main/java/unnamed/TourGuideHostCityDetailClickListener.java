/*
 * Click listener that passes each click, with its View, to
 * TourGuideHostCityDetailFragment.onBackClick for the fragment captured by create; holding no
 * per-view state, one instance can be set on several views.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;

public final class TourGuideHostCityDetailClickListener implements View.OnClickListener {
    private final TourGuideHostCityDetailFragment fragment;

    private TourGuideHostCityDetailClickListener(TourGuideHostCityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TourGuideHostCityDetailFragment fragment) {
        return new TourGuideHostCityDetailClickListener(fragment);
    }

    @Override public void onClick(View view) {
        TourGuideHostCityDetailFragment.onBackClick(fragment, view);
    }
}
