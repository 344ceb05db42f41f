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

	/**
	 * Takes no value, so it only ends the fragment's progress when the stream finishes.
	 */
	@Override public void run() throws Exception {
		fragment.hideProgress();
	}
}
