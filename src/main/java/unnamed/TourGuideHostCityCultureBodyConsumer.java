/*
 * RxJava Consumer that casts each emitted value to ResSpectatorGuideCultureElement.ResponseBody
 * and gives it to TourGuideHostCityFragment.handleResponseBody for the fragment captured at
 * creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

import io.reactivex.functions.Consumer;

public final class TourGuideHostCityCultureBodyConsumer implements Consumer {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityCultureBodyConsumer(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityCultureBodyConsumer(fragment);
	}

	@Override public void accept(Object body) throws Exception {
		// A value of any other type throws ClassCastException before reaching the fragment.
		TourGuideHostCityFragment.handleResponseBody(fragment, (ResSpectatorGuideCultureElement.ResponseBody) body);
	}
}
