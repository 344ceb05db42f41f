/*
 * SwipeRefreshLayout listener that calls TourGuideHostCityFragment.onRefresh for the captured
 * fragment when the pull-to-refresh gesture fires; this listener does not touch the refresh
 * spinner itself.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

public final class TourGuideHostCityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityRefreshListener(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityRefreshListener(fragment);
	}

	@Override public void onRefresh() {
		TourGuideHostCityFragment.onRefresh(fragment);
	}
}
