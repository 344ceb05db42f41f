/*
 * Supplies the three tabs of the torch relay news pager. Positions 0, 1 and 2 select notice, event
 * and FAQ in each of the three switch methods, so a tab's fragment, drawer and log event come from
 * the same index. Fragments are built through FragmentFactory on first request and then kept in
 * fields.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchNewsPagerAdapter extends BaseFragmentPagerAdapter {

    private final int noticePosition;
    private final int eventPosition;
    private final int faqPosition;

    /**
     * Each cached fragment starts null and is assigned at most once, the first time its position
     * is requested.
     */
    private Fragment noticeFragment;
    private Fragment eventFragment;
    private Fragment faqFragment;

    public TorchNewsPagerAdapter(FragmentManager fm, String[] mDrawerPagerTitles) {
        super(fm, mDrawerPagerTitles);
        noticePosition = 0;
        eventPosition = 1;
        faqPosition = 2;
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        Fragment fragment = null;
        // Example: the first call with 1 creates the TR_NEWS_EVENT fragment, and later calls with
        // 1 return that same instance.
        switch (position) {
            case 0:
                if (noticeFragment == null) {
                    noticeFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_NEWS_NOTICE);
                }
                fragment = noticeFragment;
                break;
            case 1:
                if (eventFragment == null) {
                    eventFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_NEWS_EVENT);
                }
                fragment = eventFragment;
                break;
            case 2:
                if (faqFragment == null) {
                    faqFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_NEWS_FAQ);
                }
                fragment = faqFragment;
                break;
            // Any position outside 0 to 2 returns null.
            default:
                break;
        }

        return fragment;
    }

    public DrawerData.Drawer getDrawer(int position) {
        DrawerData.Drawer drawer = null;
        // Uses the same index mapping as getFragmentItem. For example, 2 gives TR_FAQ, and an
        // unknown position gives null.
        switch (position) {
            case 0:
                drawer = DrawerFactory.TR_NOTICES;
                break;
            case 1:
                drawer = DrawerFactory.TR_EVENT;
                break;
            case 2:
                drawer = DrawerFactory.TR_FAQ;
                break;
            default:
                break;
        }
        return drawer;
    }

    public FirebaseLogEvent getLogEvent(int position) {
        FirebaseLogEvent event = null;
        // Position 0 gives TR_NEWS_NOTICE. Positions outside 0 to 2 return null, so callers get no
        // event for them.
        switch (position) {
            case 0:
                event = FirebaseLogEvent.TR_NEWS_NOTICE;
                break;
            case 1:
                event = FirebaseLogEvent.TR_NEWS_EVENT;
                break;
            case 2:
                event = FirebaseLogEvent.TR_NEWS_FAQ;
                break;
            default:
                break;
        }
        return event;
    }
}
