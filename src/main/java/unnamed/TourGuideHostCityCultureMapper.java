/*
 * Stateless RxJava Function that casts each element to ResSpectatorGuideCultureElement and returns
 * TourGuideHostCityFragment.getResponseBody of it; that call is static and needs no fragment, so
 * one shared instance is enough.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

import io.reactivex.functions.Function;

public final class TourGuideHostCityCultureMapper implements Function {
    private static final TourGuideHostCityCultureMapper instance = new TourGuideHostCityCultureMapper();

    private TourGuideHostCityCultureMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override public Object apply(Object element) throws Exception {
        return TourGuideHostCityFragment.getResponseBody((ResSpectatorGuideCultureElement) element);
    }
}
