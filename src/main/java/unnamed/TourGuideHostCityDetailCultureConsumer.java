/*
 * RxJava Consumer that casts each emitted value to ResSpectatorGuideCultureDetailElement and
 * passes it to TourGuideHostCityDetailFragment.onDetailResponse for the fragment captured by
 * create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;

import io.reactivex.functions.Consumer;

public final class TourGuideHostCityDetailCultureConsumer implements Consumer {
    private final TourGuideHostCityDetailFragment fragment;

    private TourGuideHostCityDetailCultureConsumer(TourGuideHostCityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(TourGuideHostCityDetailFragment fragment) {
        return new TourGuideHostCityDetailCultureConsumer(fragment);
    }

    @Override public void accept(Object response) throws Exception {
        // Unlike TourGuideHostCityCultureBodyConsumer, the whole element is passed on here rather
        // than an extracted response body.
        TourGuideHostCityDetailFragment.onDetailResponse(fragment, (ResSpectatorGuideCultureDetailElement) response);
    }
}
