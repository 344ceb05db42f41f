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
	 * Fetching starts only once the dialog is visible, through the fragment's requestCulture2 for
	 * its current page.
	 */
	@Override public void onShow(DialogInterface dialog) {
		fragment.requestCulture2();
	}
}
