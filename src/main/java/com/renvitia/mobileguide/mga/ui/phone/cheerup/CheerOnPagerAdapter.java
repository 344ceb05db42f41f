/*
 * Supplies the cheer container's tab fragments and analytics events by tab position. Each fragment
 * is created through FragmentFactory on its first request and kept in a field, so later requests
 * for that position return the same instance. BuildConst.IS_FULL_MENU decides what fills positions
 * 0 and 1. With the flag on, they hold the live-now cheer challenge and the tag board; with it
 * off, they hold the tag board and the LED screen. getLogEvent maps positions to events through
 * the same position constants.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

/**
 * Pager Adapter class for container of main cheer tab
 */
public class CheerOnPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * The position names follow the full-menu order; with the reduced menu the fragment at each
     * position differs.
     */
    public static final int TAB_POSITION_CHEER_CHALLENGE = 0;
    public static final int TAB_POSITION_TAG_BOARD = 1;
    public static final int TAB_POSITION_LED = 2;

    /**
     * Cached per adapter, so a new adapter instance creates fresh fragments.
     */
    private Fragment firstTabFragment, secondTabFragment, thirdTabFragment;

    CheerOnPagerAdapter(FragmentManager fragmentManager, String[] menus) {
        super(fragmentManager, menus);
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        Fragment fragment = null;
        // A position other than 0, 1 or 2 matches no case and returns null.
        switch (position) {
            case TAB_POSITION_CHEER_CHALLENGE:
                if (firstTabFragment == null) {
                    if (BuildConst.IS_FULL_MENU) {
                        firstTabFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CHEER_ON_CHEER_CHALLENGE_LIVE_NOW);
                    } else {
                        firstTabFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TAG_BOARD);
                    }
                }
                fragment = firstTabFragment;
                break;
            case TAB_POSITION_TAG_BOARD:
                // When IS_FULL_MENU is false, both this branch and position 2 create an LED
                // fragment, each cached in its own field.
                if (secondTabFragment == null) {
                    if (BuildConst.IS_FULL_MENU) {
                        secondTabFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TAG_BOARD);
                    } else {
                        secondTabFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CHEER_UP_LED);
                    }
                }
                fragment = secondTabFragment;
                break;
            case TAB_POSITION_LED:
                if (thirdTabFragment == null) {
                    thirdTabFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CHEER_UP_LED);
                }
                fragment = thirdTabFragment;
        }
        return fragment;
    }

    /**
     * 페이지 입장 시 보내질 Firebase Log 이벤트 반환
     * @param position 호출되는 페이지
     * @return 해당 페이지를 위한 {@link FirebaseLogEvent} 반환
     */
    public FirebaseLogEvent getLogEvent(int position) {
        FirebaseLogEvent logEvent = null;
        // The event depends only on the position and not on IS_FULL_MENU; an unknown position
        // yields null.
        switch (position) {
            case TAB_POSITION_CHEER_CHALLENGE:
                logEvent = FirebaseLogEvent.MGA_CHEERON_LIVENOW_LIST;
                break;
            case TAB_POSITION_TAG_BOARD:
                logEvent = FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG;
                break;
            case TAB_POSITION_LED:
                logEvent = FirebaseLogEvent.MGA_CHEERON_LED_SIGN_LIST;
                break;
        }
        return logEvent;
    }
}
