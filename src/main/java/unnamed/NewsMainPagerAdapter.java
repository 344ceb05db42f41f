/*
 * Supplies the news screen's tab pages, drawers and analytics events by tab position, choosing
 * between two tab sets on BuildConst.IS_TORCH_RELAY. getFragmentItem builds each page through
 * FragmentFactory on its first request and caches it in a field, so later requests for that
 * position get the same instance. The torch build serves only positions 0 to 2; there, positions 3
 * and 4 give null from all three lookups, and so does any position outside 0 to 4 in either build.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class NewsMainPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Page caches, each null until its position is first requested and then reused.
     */
    private Fragment newsFragment;
    private Fragment photoFragment;
    private Fragment videoFragment;
    private Fragment eventFragment;
    private Fragment noticeFragment;

    /**
     * Fixed tab positions 0 to 4; because they are compile-time constant finals, they work as case
     * labels in the switches below.
     */
    private final int newsTabIndex = 0;
    private final int photoTabIndex = 1;
    private final int videoTabIndex = 2;
    private final int eventTabIndex = 3;
    private final int noticeTabIndex = 4;

    /**
     * tabNames go to BaseFragmentPagerAdapter; their count and order are not checked against the
     * five positions here.
     */
    public NewsMainPagerAdapter(FragmentManager fm, String[] tabNames) {
        super(fm, tabNames);
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        // Stays null for positions with no case, and for the event and notice tabs in the torch
        // build.
        Fragment fragment = null;
        switch (position) {
            case newsTabIndex:
                if (newsFragment == null) {
                    if (BuildConst.IS_TORCH_RELAY) {
                        newsFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TORCH_NEWS);
                    } else {
                        newsFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_NEWS);
                    }
                }

                fragment = newsFragment;
                break;

            case photoTabIndex:
                if (photoFragment == null) {
                    if (BuildConst.IS_TORCH_RELAY) {
                        photoFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TORCH_NEWS_IMAGE_VIDEO);
                    } else {
                        photoFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_NEWS_IMAGE_VIDEO);
                    }

                    // The photo and video tabs share one fragment type and differ only by
                    // GALLERY_MENU_TYPE, "I" here and "V" below; the arguments are set once,
                    // before the page is cached.
                    Bundle bundle = new Bundle();
                    bundle.putString("GALLERY_MENU_TYPE", "I");
                    photoFragment.setArguments(bundle);
                }

                fragment = photoFragment;
                break;

            case videoTabIndex:
                if (videoFragment == null) {
                    if (BuildConst.IS_TORCH_RELAY) {
                        videoFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TORCH_NEWS_IMAGE_VIDEO);
                    } else {
                        videoFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_NEWS_IMAGE_VIDEO);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("GALLERY_MENU_TYPE", "V");
                    videoFragment.setArguments(bundle);
                }

                fragment = videoFragment;
                break;

            case eventTabIndex:
                // Example: in the torch build, position 3 skips creation and returns null;
                // otherwise MAIN_NEWS_EVENT is created once and then reused.
                if (!BuildConst.IS_TORCH_RELAY) {
                    if (eventFragment == null) {
                        eventFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_NEWS_EVENT);
                    }

                    fragment = eventFragment;
                }
                break;
            case noticeTabIndex:
                if (!BuildConst.IS_TORCH_RELAY) {
                    if (noticeFragment == null) {
                        noticeFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_NEWS_NOTICES);
                    }

                    fragment = noticeFragment;
                }
                break;

        }

        return fragment;
    }

    /**
     * Returns a drawer only in the torch build and only for positions 0 to 2; every position in
     * the other build gives null.
     */
    public DrawerData.Drawer getDrawer(int position) {
        DrawerData.Drawer drawer = null;
        if (BuildConst.IS_TORCH_RELAY) {
            switch (position) {
                case newsTabIndex:
                    drawer = DrawerFactory.TR_NEWSROOM;
                    break;

                case photoTabIndex:
                    drawer = DrawerFactory.TR_PHOTO;
                    break;

                case videoTabIndex:
                    drawer = DrawerFactory.TR_VIDEO;
                    break;
            }
        }

        // Example: in the torch build, position 1 gives DrawerFactory.TR_PHOTO and position 3
        // gives null.
        return drawer;

    }

    /**
     * Maps a tab position to its analytics event, using TR_ events in the torch build and MGA_
     * events otherwise.
     */
    public FirebaseLogEvent getFirebaseLogEvent(int position) {
        FirebaseLogEvent firebaseEvent = null;

        switch (position) {
            case newsTabIndex:
                firebaseEvent = BuildConst.IS_TORCH_RELAY ?
                        FirebaseLogEvent.TR_GALLERY_NEWSROOM : FirebaseLogEvent.MGA_NEWS_GAME_NEWS_LIST;
                break;

            case photoTabIndex:
                firebaseEvent = BuildConst.IS_TORCH_RELAY ?
                        FirebaseLogEvent.TR_GALLERY_PHOTO : FirebaseLogEvent.MGA_NEWS_PHOTO_CATEGORY_LIST;
                break;

            case videoTabIndex:
                firebaseEvent = BuildConst.IS_TORCH_RELAY ?
                        FirebaseLogEvent.TR_GALLERY_VIDEO : FirebaseLogEvent.MGA_NEWS_VIDEO_CATEGORY_LIST;
                break;

            case eventTabIndex:
                // The event and notice tabs log nothing in the torch build, matching
                // getFragmentItem, which gives no page there.
                if (!BuildConst.IS_TORCH_RELAY) {
                    firebaseEvent = FirebaseLogEvent.MGA_NEWS_EVENT_LIST;
                }
                break;
            case noticeTabIndex:
                if (!BuildConst.IS_TORCH_RELAY) {
                    firebaseEvent = FirebaseLogEvent.MGA_NEWS_NOTICE_LIST;
                }
                break;
        }

        // Example: in the non-torch build, position 4 gives MGA_NEWS_NOTICE_LIST; in the torch
        // build, position 4 or 7 gives null.
        return firebaseEvent ;
    }




}
