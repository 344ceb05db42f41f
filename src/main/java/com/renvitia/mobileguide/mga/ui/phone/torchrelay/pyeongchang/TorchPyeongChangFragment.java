/*
 * Hosts a tabbed pager for the PyeongChang torch relay section and opens it at the tab passed in
 * the "TAB_POSITION" argument. onCreate reads the starting tab, and onViewCreated builds the pager
 * adapter from the tab-title array, selects that tab and logs it. Each later page change is logged
 * as well, and logging both highlights the matching drawer item and sends that tab's analytics
 * event through FirebaseHelper.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;

import unnamed.TorchPyeongChangPagerAdapter;

public class TorchPyeongChangFragment extends BaseFragment {

    @BindView(R.id.torch_spectators_tab_pager) SlidingTabViewPager mSlidingTabViewPager;
    @BindArray(R.array.torch_spectators_tab_list) String[] mTabList;

    private TorchPyeongChangPagerAdapter pagerAdapter;

    private int tabPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        if (getArguments() != null) {
            // A missing key gives 0, so the first tab opens.
            tabPosition = getArguments().getInt("TAB_POSITION");
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_spectators;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.torch_drawer_pyeongchang);
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.torch_drawer_pyeongchang)
                .addLeftButton(ToolbarIcon.MENU_BROWN, view -> showDrawer())
                .create();
    }

    @Override
    public void setPagerPosition(int position) throws IllegalStateException {
        // Before setupViewPager has run, the adapter is null and the call is ignored without
        // saving the position.
        if (pagerAdapter != null) {
            this.tabPosition = position;
            mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new TorchPyeongChangPagerAdapter(getChildFragmentManager(), mTabList);
        mSlidingTabViewPager.setAdapter(pagerAdapter);

        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        // The listener is attached only after the initial selection, so the starting tab is logged
        // explicitly on the next line.
        mSlidingTabViewPager.setOnPagerChangeListener(position -> logTabEvent(position));
        logTabEvent(tabPosition);

    }

    public void logTabEvent(int position) {
        // Both the drawer item and the log event come from the adapter, so nothing happens before
        // the pager is set up.
        if (pagerAdapter != null) {
            setDrawerFocusedItem(pagerAdapter.getDrawer(position));

            FirebaseLogEvent logEvent = pagerAdapter.getLogEvent(position);

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent);
        }
    }
}
