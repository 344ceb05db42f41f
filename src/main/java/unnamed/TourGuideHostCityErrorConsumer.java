/*
 * RxJava Consumer for the host city stream's error path: it casts the value to Throwable and
 * forwards it to TourGuideHostCityFragment.handleError for the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

import io.reactivex.functions.Consumer;

public final class TourGuideHostCityErrorConsumer implements Consumer {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityErrorConsumer(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityErrorConsumer(fragment);
	}

	@Override public void accept(Object throwable) throws Exception {
		TourGuideHostCityFragment.handleError(fragment, (Throwable) throwable);
	}
}
