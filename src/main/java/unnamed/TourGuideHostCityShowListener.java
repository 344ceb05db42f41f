/*
 * Dialog show listener that calls TourGuideHostCityFragment.fetchCultures with the fragment and
 * the dialog, so that call runs only after the dialog has actually been shown.
 */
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

	@Override public void onShow(DialogInterface dialog) {
		TourGuideHostCityFragment.fetchCultures(fragment, dialog);
	}
}
