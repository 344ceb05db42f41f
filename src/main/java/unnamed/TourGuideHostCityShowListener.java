package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

public final class TourGuideHostCityShowListener implements DialogInterface.OnShowListener {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityShowListener(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static DialogInterface.OnShowListener create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityShowListener(fragment);
	}

	/**
	 * Fetching starts only once the dialog is visible, through the fragment's retryRequest, which
	 * reloads from page 1.
	 */
	@Override public void onShow(DialogInterface dialog) {
		fragment.retryRequest();
	}
}
