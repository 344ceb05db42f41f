/*
 * Hosts the transport tabs in a sliding tab pager. The tab titles come from one of two string
 * arrays, chosen by the build's full-menu flag. The fragment's arguments are passed through to the
 * pager adapter and can also select the opening tab.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;

import unnamed.TransportPagerAdapter;

public class TransportListFragment extends BaseFragment {

    private final String tag = TransportListFragment.class.getSimpleName();
    @BindView(R.id.transport_list_tab_pager)
    SlidingTabViewPager mSlidingTabViewPager;
    @BindArray(R.array.transport_tab_list_with_shuttle_bus)
    String[] mTabListWithShuttleBus;
    @BindArray(R.array.transport_tab_list_without_shuttle_bus)
    String[] mTabListWithOutShuttleBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_list;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    private void setupViewPager() {
        mSlidingTabViewPager.setAdapter(new TransportPagerAdapter(getChildFragmentManager(), getTabList(), getArguments()));

        // Bundle.getInt returns 0 when "TAB_POSITION" is absent, so a missing key and position 0
        // both leave the pager on its default tab. A value of 2 moves it to the third tab.
        if (getArguments() != null && getArguments().getInt("TAB_POSITION") > 0) {
            mSlidingTabViewPager.setCurrentPosition(getArguments().getInt("TAB_POSITION"), false);
        }
    }

    private String[] getTabList() {
        // Full-menu builds use the array that includes the shuttle bus tab, and all other builds
        // use the array without it.
        return BuildConst.IS_FULL_MENU ? mTabListWithShuttleBus : mTabListWithOutShuttleBus;
    }
}
