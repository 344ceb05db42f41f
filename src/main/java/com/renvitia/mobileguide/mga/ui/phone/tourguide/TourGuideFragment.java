/*
 * Hosts the tour guide screen: a toolbar plus a sliding tab pager whose pages come from
 * TourGuidePagerAdapter, one per entry of the tour_guide_tab_list string array. onCreate reads the
 * starting tab from the TAB_POSITION argument. setupViewPager applies it once the view exists and
 * logs it to Firebase right away, and the static selectTab sends later tab indices to the same
 * sendTabLog. onDestroyView drops the adapter and pager references, and the next onViewCreated
 * rebuilds them.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide;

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
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import unnamed.TourGuideClickListener;
import unnamed.TourGuidePageChangeListener;

public class TourGuideFragment extends BaseFragment {
    private final String logTag = TourGuideFragment.class.getSimpleName();

    @BindView(R.id.tour_guide_tab_pager) SlidingTabViewPager mSlidingTabViewPager;
    @BindArray(R.array.tour_guide_tab_list) String[] mTabList;

    /**
     * Index of the tab to open first. It stays 0, the host city tab, when there are no arguments
     * or no TAB_POSITION key, since Bundle.getInt defaults to 0.
     */
    private int tabPosition;
    private TourGuidePagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            tabPosition = getArguments().getInt("TAB_POSITION");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_guide;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The menu icon variant depends on whether CompetitionHelper reports an Olympic
        // competition: MENU if it does, MENU_BROWN otherwise.
        ToolbarIcon leftIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.tour_guide_toolbar_title)
                .addLeftButton(leftIcon, TourGuideClickListener.create(this))
                .create();
    }

	public static void openDrawer(TourGuideFragment fragment, View v) {
		fragment.showDrawer();
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        pagerAdapter = null;
        mSlidingTabViewPager = null;
    }

    /**
     * Runs from onViewCreated, after view binding, so mSlidingTabViewPager is already set. The
     * adapter uses the child fragment manager so the tab pages are managed by this fragment, and
     * the starting tab is logged here once.
     */
    private void setupViewPager() {
        pagerAdapter = new TourGuidePagerAdapter(getChildFragmentManager(), mTabList);
        mSlidingTabViewPager.setAdapter(pagerAdapter);
        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        mSlidingTabViewPager.setOnPagerChangeListener(TourGuidePageChangeListener.create(this));
        sendTabLog(tabPosition);
    }

    public static void selectTab(TourGuideFragment fragment, int position) {
        fragment.sendTabLog(position);
    }

    /**
     * Maps a tab index to its Firebase event. The host city and Korea tabs send their list event
     * with the extra value "All.", the links tab sends its landing event with no extra value, and
     * any other index sends nothing.
     */
    private void sendTabLog(int position) {
        switch (position) {
            case TourGuidePagerAdapter.TAB_POSITION_HOST_CITY:
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_HOST_CITY_LIST, new StringBuilder().append("All").append(".").toString());
                break;
            case TourGuidePagerAdapter.TAB_POSITION_KOREA:
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_KOREA_LIST, new StringBuilder().append("All").append(".").toString());
                break;
            case TourGuidePagerAdapter.TAB_POSITION_LINKS:
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_TOURINFO_LANDING);
                break;
        }
    }
}
