/*
 * Supplies the three tour guide tab pages, creating each page fragment on first request and
 * returning the cached instance afterwards. The host city and Korea tabs use the same
 * MAIN_TOUR_GUIDE_HOST_CITY fragment type and differ only by the TOUR_GUIDE_MENU_ID argument. That
 * value is "culture" or "korea", and "culture" is the value TourGuideHostCityDetailFragment checks
 * when choosing its log event.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TourGuidePagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * TourGuideFragment.sendTabLog also uses these indices to pick the Firebase event for each
     * tab.
     */
    public static final int TAB_POSITION_HOST_CITY = 0;
    public static final int TAB_POSITION_KOREA = 1;
    public static final int TAB_POSITION_LINKS = 2;

    private Fragment cultureFragment;
    private Fragment koreaFragment;
    private Fragment linksFragment;

    public TourGuidePagerAdapter(FragmentManager fm, String[] tabList) {
        super(fm, tabList);
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case TAB_POSITION_HOST_CITY:
                // Arguments are attached only when the fragment is first created, so each cached
                // instance keeps the same menu id for as long as this adapter lives.
                if (cultureFragment == null) {
                    cultureFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TOUR_GUIDE_HOST_CITY);

                    Bundle bundle = new Bundle();
                    bundle.putString("TOUR_GUIDE_MENU_ID", "culture");
                    cultureFragment.setArguments(bundle);
                }

                fragment = cultureFragment;
                break;

            case TAB_POSITION_KOREA:
                if (koreaFragment == null) {
                    koreaFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TOUR_GUIDE_HOST_CITY);

                    Bundle bundle = new Bundle();
                    bundle.putString("TOUR_GUIDE_MENU_ID", "korea");
                    koreaFragment.setArguments(bundle);
                }

                fragment = koreaFragment;
                break;

            case TAB_POSITION_LINKS:
                if (linksFragment == null) {
                    // The links page is created without any arguments.
                    linksFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TOUR_GUIDE_LINKS);
                }

                fragment = linksFragment;
                break;
        }

        // Stays null for any position outside 0 to 2.
        return fragment;
    }
}
