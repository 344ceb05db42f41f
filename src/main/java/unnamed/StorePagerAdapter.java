/*
 * Supplies the two store tabs: position 0 is the online store fragment and position 1 the offline
 * one, and getPageLogEvent maps the same positions to analytics events. Any other position yields
 * null from both methods.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class StorePagerAdapter extends BaseFragmentPagerAdapter {
    private Fragment onlineFragment;
    private Fragment offlineFragment;

    public StorePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                // Each fragment is built on first request and cached, so getFragmentItem(0) called
                // twice returns the same object.
                if (onlineFragment == null) {
                    onlineFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_STORE_ONLINE);
                }
                fragment = onlineFragment;
                break;
            case 1:
                if (offlineFragment == null) {
                    offlineFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_STORE_OFFLINE);
                }
                fragment = offlineFragment;
                break;
            default:
                break;
        }

        return fragment;
    }

    public FirebaseLogEvent getPageLogEvent(int positionToCompare) {
        FirebaseLogEvent logEvent = null;

        // Positions match getFragmentItem: 0 is the online landing event and 1 the offline list
        // event, and no other value matches a case.
        switch (positionToCompare) {
            case 0 :
                logEvent = FirebaseLogEvent.MGA_ONLINE_STORE_LANDING;
                break;
            case 1 :
                logEvent = FirebaseLogEvent.MGA_OFFLINE_STORE_LIST;
                break;
        }

        return logEvent;
    }
}
