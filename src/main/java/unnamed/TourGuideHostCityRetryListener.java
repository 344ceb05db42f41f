/*
 * BaseFragment.RetryRequestListener that forwards each retry request to
 * TourGuideHostCityFragment.onRetryRequest for the fragment captured by create; it passes no
 * arguments and keeps no count of attempts.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

public final class TourGuideHostCityRetryListener implements BaseFragment.RetryRequestListener {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityRetryListener(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseFragment.RetryRequestListener create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityRetryListener(fragment);
	}

	@Override public void onRequestRetry() {
		TourGuideHostCityFragment.onRetryRequest(fragment);
	}
}
