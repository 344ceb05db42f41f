/*
 * SlidingTabViewPager page change listener that passes each new page position unchanged to
 * TourGuideFragment.selectTab for the captured fragment, so the tab index and the page index are
 * treated as the same number.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.TourGuideFragment;

public final class TourGuidePageChangeListener implements SlidingTabViewPager.OnPageChangeListener {
	private final TourGuideFragment fragment;

	private TourGuidePageChangeListener(TourGuideFragment fragment) {
		this.fragment = fragment;
	}

	public static SlidingTabViewPager.OnPageChangeListener create(TourGuideFragment fragment) {
		return new TourGuidePageChangeListener(fragment);
	}

	@Override public void onPageChanged(int position) {
		TourGuideFragment.selectTab(fragment, position);
	}
}
