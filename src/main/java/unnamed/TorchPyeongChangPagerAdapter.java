/*
 * Supplies the five pages of a tabbed pager and, for the same page positions, the drawer entry and
 * the analytics log event that belong to each page. getFragmentItem builds each page through
 * FragmentFactory on its first request and keeps it in a field, so later requests for that
 * position return the same instance. All three methods switch on the same position constants 0 to
 * 4, and any other position yields null from each of them. The page titles go straight to the
 * BaseFragmentPagerAdapter constructor.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchPyeongChangPagerAdapter extends BaseFragmentPagerAdapter {
	/**
	 * Per-position page cache; each field stays null until its position is first requested, and is
	 * then reused for the adapter's lifetime.
	 */
	private Fragment scheduleFragment;
	private Fragment paralympicScheduleFragment;
	private Fragment venuesFragment;
	private Fragment tagBoardFragment;
	private Fragment ticketsFragment;

	/**
	 * Page positions. Being final ints set to constants, they count as compile-time constants,
	 * which lets them serve as case labels. Changing one moves that page, its drawer and its log
	 * event together.
	 */
	private final int olympicIndex = 0;
	private final int paralympicIndex = 1;
	private final int venuesIndex = 2;
	private final int tagBoardIndex = 3;
	private final int ticketsIndex = 4;


	public TorchPyeongChangPagerAdapter(FragmentManager fm, String[] pageTitleList) {
			super(fm, pageTitleList);
	}

	@Override
	protected Fragment getFragmentItem(int position) {
		// Stays null for any position outside 0 to 4, and that null is what is returned.
		Fragment tempFragment = null;

		switch (position) {
			case olympicIndex:
				if (scheduleFragment == null) {
					// Both schedule pages use the same fragment type; only the OLYMPIC_TYPE string
					// in the bundle tells them apart, here OWG2018 for position 0 and PWG2018 for
					// position 1.
					Bundle bundle = new Bundle();
					bundle.putString("OLYMPIC_TYPE", "OWG2018");
					scheduleFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_PYEONGCHANG_2018_SCHEDULE, bundle);
				}
				tempFragment = scheduleFragment;
				break;
			case paralympicIndex:
				if (paralympicScheduleFragment == null) {
					Bundle bundle = new Bundle();
					bundle.putString("OLYMPIC_TYPE", "PWG2018");
					paralympicScheduleFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_PYEONGCHANG_2018_SCHEDULE, bundle);
				}
				tempFragment = paralympicScheduleFragment;
				break;
			case venuesIndex:
				if(venuesFragment == null) {
					// Positions 2 to 4 create their fragments with no bundle arguments.
					venuesFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_PYEONGCHANG_2018_GAME_VENUES);
				}
				tempFragment = venuesFragment;
				break;
			case tagBoardIndex:
				if(tagBoardFragment == null) {
					tagBoardFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TAG_BOARD);
				}
				tempFragment = tagBoardFragment;
				break;
			case ticketsIndex:
				if(ticketsFragment == null) {
					ticketsFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TICKETS);
				}
				tempFragment = ticketsFragment;
				break;
		}
		return tempFragment;
	}

	/**
	 * Maps a page position to its DrawerFactory entry, for example position 3 to TR_TAG_BOARD.
	 * Positions outside 0 to 4 return null, so callers must handle that case.
	 */
	public DrawerData.Drawer getDrawer(int position) {
		DrawerData.Drawer drawer = null;
		switch (position) {
			case olympicIndex:
				drawer = DrawerFactory.TR_OLYMPIC_SCHEDULE;
				break;

			case paralympicIndex:
				drawer = DrawerFactory.TR_PARALYMPIC_SCHEDULE;
				break;

			case venuesIndex:
				drawer = DrawerFactory.TR_GAME_VENUES;
				break;

			case tagBoardIndex:
				drawer = DrawerFactory.TR_TAG_BOARD;
				break;

			case ticketsIndex:
				drawer = DrawerFactory.TR_TICKETS;
				break;
		}
		return drawer;
	}

	/**
	 * Maps a page position to the Firebase log event for that page, for example position 1 to
	 * TR_PYEONGCHANG_PARALYMPIC. Any unknown position returns null.
	 */
	public FirebaseLogEvent getLogEvent(int position) {
		FirebaseLogEvent logEvent = null;
		switch (position) {
			case olympicIndex:
				logEvent = FirebaseLogEvent.TR_PYEONGCHANG_OLYMPIC;
				break;

			case paralympicIndex:
				logEvent = FirebaseLogEvent.TR_PYEONGCHANG_PARALYMPIC;
				break;

			case venuesIndex:
				logEvent = FirebaseLogEvent.TR_PYEONGCHANG_VENUE;
				break;

			case tagBoardIndex:
				logEvent = FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD;
				break;

			case ticketsIndex:
				logEvent = FirebaseLogEvent.TR_PYEONGCHANG_TICKETS;
				break;
		}
		return logEvent;
	}

}
