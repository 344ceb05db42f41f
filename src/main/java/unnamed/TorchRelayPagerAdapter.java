/*
 * Supplies the four pages of a tabbed pager and, for the same page positions, each page's drawer
 * entry and analytics log event. getFragmentItem creates each page through FragmentFactory only on
 * its first request and caches it in a field, so repeated requests for a position return one
 * instance. All three methods switch on the position constants 0 to 3, and any other position
 * yields null from each of them.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchRelayPagerAdapter extends BaseFragmentPagerAdapter {
	/**
	 * Page cache, one field per position; each is null until its page is first requested.
	 */
	private Fragment historyFragment;
	private Fragment aboutFragment;
	private Fragment routeFragment;
	private Fragment celebrationFragment;

	/**
	 * Positions 0 to 3. As final ints set to constants, they are compile-time constants and can
	 * serve as case labels in all three switches.
	 */
	private final int historyIndex = 0;
	private final int aboutIndex = 1;
	private final int routeIndex = 2;
	private final int celebrationIndex = 3;


	public TorchRelayPagerAdapter(FragmentManager fm, String[] pageTitleList) {
		super(fm, pageTitleList);
	}

	@Override
	protected Fragment getFragmentItem(int position) {
		// Remains null when the position is outside 0 to 3, so null is returned for it.
		Fragment tempFragment = null;
		switch (position) {
			case historyIndex:
				if(historyFragment == null) {
					// Created lazily and without arguments; the same rule holds for the other
					// three pages.
					historyFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_TORCH_RELAY_HISTORY);
				}
				tempFragment = historyFragment;
				break;

			case aboutIndex:
				if(aboutFragment == null) {
					aboutFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_TORCH_RELAY_ABOUT);
				}
				tempFragment = aboutFragment;
				break;

			case routeIndex:
				if(routeFragment == null) {
					routeFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_TORCH_RELAY_ROUTE);
				}
				tempFragment = routeFragment;
				break;

			case celebrationIndex:
				if(celebrationFragment == null) {
					celebrationFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_TORCH_RELAY_CELEBRATION);
				}
				tempFragment = celebrationFragment;
				break;
		}
		return tempFragment;
	}

	/**
	 * Maps a page position to its DrawerFactory entry, for example position 3 to
	 * TR_CELEBRATION_ROUTE. Positions outside 0 to 3 return null.
	 */
	public DrawerData.Drawer getDrawer(int position) {
		DrawerData.Drawer drawer = null;
		switch (position) {
			case historyIndex:
				drawer = DrawerFactory.TR_HISTORY;
				break;

			case aboutIndex:
				drawer = DrawerFactory.TR_ABOUT;
				break;

			case routeIndex:
				drawer = DrawerFactory.TR_ROUTE;
				break;

			case celebrationIndex:
				drawer = DrawerFactory.TR_CELEBRATION_ROUTE;
				break;
		}
		return drawer;
	}

	/**
	 * Maps a page position to its Firebase log event, for example position 2 to TR_ROUTE. Unknown
	 * positions return null.
	 */
	public FirebaseLogEvent getLogEvent(int position) {
		FirebaseLogEvent logEvent = null;
		switch (position) {
			case historyIndex:
				logEvent = FirebaseLogEvent.TR_HISTORY;
				break;

			case aboutIndex:
				logEvent = FirebaseLogEvent.TR_ABOUT;
				break;

			case routeIndex:
				logEvent = FirebaseLogEvent.TR_ROUTE;
				break;

			case celebrationIndex:
				logEvent = FirebaseLogEvent.TR_CELEBRATION;
				break;
		}
		return logEvent;
	}

}
