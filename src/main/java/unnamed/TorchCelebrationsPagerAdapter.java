/*
 * Pager adapter for the three torch celebrations tabs: position 0 is route preview, 1 is today's
 * relay and 2 is the live site. getFragmentItem builds each tab's fragment through FragmentFactory
 * on first request and caches it in a field, so later requests return that same instance.
 * getDrawer and getLogEvent use the same position mapping to pick the drawer entry and Firebase
 * log event for a tab. Any position outside 0 to 2 gives null from all three methods.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchCelebrationsPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Cached tab fragments start null and are filled lazily. They live as long as this adapter,
     * not the FragmentManager.
     */
    private Fragment todayRelayFragment;
    private Fragment liveSiteFragment;
    private Fragment routePreviewFragment;

    /**
     * Final int fields with literal values are compile-time constants, which is what lets them
     * serve as case labels; dropping final or computing the value would break the switches.
     */
    private final int todayRelayPosition = 1;
    private final int liveSitePosition = 2;
    private final int routePreviewPosition = 0;

    /**
     * The titles array is passed to the base adapter unchanged.
     */
    public TorchCelebrationsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment getFragmentItem(int position) {

        Fragment fragment = null;

        // For example, position 2 creates a TR_MAIN_CELEBRATIONS_LIVE_SITE fragment on the first
        // call and returns the stored liveSiteFragment on every later call.
        switch (position) {
            case todayRelayPosition:
                if (todayRelayFragment == null) {
                    todayRelayFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_CELEBRATION_TODAY_TORCH_RELAY);
                }
                fragment = todayRelayFragment;
                break;
            case liveSitePosition:
                if (liveSiteFragment == null) {
                    liveSiteFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_CELEBRATIONS_LIVE_SITE);
                }
                fragment = liveSiteFragment;
                break;
            case routePreviewPosition:
                if (routePreviewFragment == null) {
                    routePreviewFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_CELEBRATION_ROUTE_PREVIEW);
                }
                fragment = routePreviewFragment;
                break;
        }

        // Stays null for an unmatched position, since no case assigns it.
        return fragment;
    }

    /**
     * Maps a tab position to its drawer entry: 0 to TR_ROUTE_PREVIEW, 1 to TR_TODAY_RELAY, 2 to
     * TR_LIVE_SITE, and null otherwise.
     */
    public DrawerData.Drawer getDrawer(int position) {

        DrawerData.Drawer drawer = null;

        switch (position) {
            case todayRelayPosition:
                drawer = DrawerFactory.TR_TODAY_RELAY;
                break;
            case liveSitePosition:
                drawer = DrawerFactory.TR_LIVE_SITE;
                break;
            case routePreviewPosition:
                drawer = DrawerFactory.TR_ROUTE_PREVIEW;
                break;
        }

        return drawer;
    }

    /**
     * Maps a tab position to the Firebase event to log: 1 gives TR_TODAY_TORCH_RELAY, 2 gives
     * TR_TODAY_LIVE_SITE, 0 gives TR_ROUTE_PREVIEW, and other positions give null.
     */
    public FirebaseLogEvent getLogEvent(int position) {
        FirebaseLogEvent firebaseLogEvent = null;

        switch (position) {
            case todayRelayPosition:
                firebaseLogEvent = FirebaseLogEvent.TR_TODAY_TORCH_RELAY;
                break;
            case liveSitePosition:
                firebaseLogEvent = FirebaseLogEvent.TR_TODAY_LIVE_SITE;
                break;
            case routePreviewPosition:
                firebaseLogEvent = FirebaseLogEvent.TR_ROUTE_PREVIEW;
                break;
        }

        return firebaseLogEvent;
    }
}
