/*
 * RxJava Action that runs TourGuideHostCityFragment.onComplete for the captured fragment; as an
 * Action it receives no value, so it fits the completion or termination hooks of a stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

import io.reactivex.functions.Action;

public final class TourGuideHostCityAction implements Action {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityAction(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static Action create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityAction(fragment);
	}

	@Override public void run() throws Exception {
		TourGuideHostCityFragment.onComplete(fragment);
	}
}
