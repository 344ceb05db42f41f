/*
 * RxJava Consumer for the detail screen's error path: the incoming value is cast to Throwable and
 * handed to TourGuideHostCityDetailFragment.onDetailError together with the fragment captured at
 * creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;

import io.reactivex.functions.Consumer;

public final class TourGuideHostCityDetailErrorConsumer implements Consumer {
    private final TourGuideHostCityDetailFragment fragment;

    private TourGuideHostCityDetailErrorConsumer(TourGuideHostCityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(TourGuideHostCityDetailFragment fragment) {
        return new TourGuideHostCityDetailErrorConsumer(fragment);
    }

    @Override public void accept(Object throwable) throws Exception {
        TourGuideHostCityDetailFragment.onDetailError(fragment, (Throwable) throwable);
    }
}
