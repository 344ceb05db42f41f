/*
 * Hosts the torch relay celebrations screen as a set of sliding tabs whose titles come from a
 * string array, opening on the tab index passed in the arguments. Once the view exists,
 * setupViewPager installs the pager adapter, moves to the stored tab and registers a page listener
 * that calls back through the static onPageSelected into selectTab. selectTab focuses the matching
 * drawer item and logs a per-tab analytics event. tabPosition is the shared state: it is set from
 * the arguments, updated by setPagerPosition and read when the pager is built.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations;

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

import unnamed.TorchCelebrationsClickListener;
import unnamed.TorchCelebrationsPageChangeListener;
import unnamed.TorchCelebrationsPagerAdapter;

public class TorchCelebrationsFragment extends BaseFragment {

    /**
     * Index of the tab to show. It stays 0 when no arguments are given, and Bundle.getInt also
     * yields 0 when the TAB_POSITION key is missing.
     */
    private int tabPosition;

    @BindView(R.id.torch_celebrations_tab_pager)
    SlidingTabViewPager mSlidingTabViewPager;

    @BindArray(R.array.torch_celebrations_tab_list)
    String[] mTabList;

    private TorchCelebrationsPagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        Bundle arguments = getArguments();
        if(arguments != null) {
            tabPosition = arguments.getInt("TAB_POSITION");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_celebrations;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The left menu button goes through a listener that calls onMenuClick, which opens the
        // navigation drawer.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.torch_drawer_celebration)
                .addLeftButton(ToolbarIcon.MENU_BROWN, TorchCelebrationsClickListener.create(this))
                .create();
    }

    public static void onMenuClick(TorchCelebrationsFragment torchCelebrationsFragment, View v) {
        torchCelebrationsFragment.showDrawer();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.torch_drawer_celebration);
    }

    /**
     * 외부에서 제증 탭을 이동하기 위한 API
     */
    @Override
    public void setPagerPosition(int currentPosition) throws IllegalStateException {

        // The adapter is null until setupViewPager has run, so a call made before the view exists
        // is dropped and tabPosition keeps its earlier value.
        if (pagerAdapter != null) {
            tabPosition = currentPosition;
            mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        }
    }

    private void setupViewPager() {
        // The pager field is only available once the view is bound, so the adapter is built here.
        // The child fragment manager ties the tab pages to this fragment's lifecycle.
        pagerAdapter = new TorchCelebrationsPagerAdapter(getChildFragmentManager(), mTabList);
        mSlidingTabViewPager.setAdapter(pagerAdapter);

        //set current Position after set pagerAdapter
        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        mSlidingTabViewPager.setOnPagerChangeListener(TorchCelebrationsPageChangeListener.create(this));
        // Called directly for the starting tab so its drawer focus and log event are set without
        // waiting for a page-change callback.
        selectTab(tabPosition);
    }

    private void selectTab(int position) {
        // Ignores calls that arrive before the adapter exists. The position indexes the same tab
        // list the adapter was built from.
        if (pagerAdapter != null) {
            //드로어 메뉴 업데이트
            setDrawerFocusedItem(pagerAdapter.getDrawer(position));

            //탭별 페이지 로깅
            FirebaseLogEvent logEvent = pagerAdapter.getLogEvent(position);
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent);
        }
    }

    /**
     * Static bridge used by the page-change listener. It forwards the newly selected index, for
     * example 2, to selectTab, so drawer item 2 is focused and tab 2's event is logged.
     */
    public static void onPageSelected(TorchCelebrationsFragment torchCelebrationsFragment, int position){
        torchCelebrationsFragment.selectTab(position);
    }

}
