/*
 * RxJava Action that calls TourGuideHostCityDetailFragment.onDetailFinished for the fragment
 * captured by create; it receives no value and keeps no state beyond that fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;

import io.reactivex.functions.Action;

public final class TourGuideHostCityDetailAction implements Action {
    private final TourGuideHostCityDetailFragment fragment;

    private TourGuideHostCityDetailAction(TourGuideHostCityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(TourGuideHostCityDetailFragment fragment) {
        return new TourGuideHostCityDetailAction(fragment);
    }

    @Override public void run() throws Exception {
        TourGuideHostCityDetailFragment.onDetailFinished(fragment);
    }
}
