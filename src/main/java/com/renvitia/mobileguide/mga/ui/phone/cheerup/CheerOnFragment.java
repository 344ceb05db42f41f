package com.renvitia.mobileguide.mga.ui.phone.cheerup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import unnamed.CheerOnDrawerListenerFactory;
import unnamed.TabSelectedListenerFactory;

/**
 * 홈 > 응원하기 화면
 * 응원하기 메인화면인 다른 컨텐츠화면을 자식화면으로 가지는 컨테이너화면
 */
public class CheerOnFragment extends BaseFragment {
    private final String logTag = CheerOnFragment.class.getSimpleName();
    @BindView(R.id.cheer_tab_pager)
    SlidingTabViewPager mSlidingTabViewPager;
    private int tabPosition;
    private CheerOnPagerAdapter pagerAdapter;
    String[] tabTitles;

    /**
     * call on the fragment creation.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // The choice of title array must follow the same flag CheerOnPagerAdapter uses to pick
        // fragments, or titles and pages will not line up.
        if (BuildConst.IS_FULL_MENU) {
            tabTitles = getResources().getStringArray(R.array.cheer_on_tab_list_all);
        } else {
            tabTitles = getResources().getStringArray(R.array.cheer_on_tab_list);
        }

        if(getArguments() != null){
            // With no arguments, or no "TAB_POSITION" key, the first tab (0) is shown.
            tabPosition = getArguments().getInt("TAB_POSITION");
        }
    }

    /**
     * call on after the rendering the layouts. init child views in the layouts and init the listeners for this class
     *
     * @param view               the current inflated view
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once these are null, setPagerPosition and sendTabLogEvent do nothing until
        // setupViewPager runs again.
        pagerAdapter = null;
        mSlidingTabViewPager = null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_on;
    }

    @Override
    protected CustomToolbar getToolbar() {
        ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic() ?
                ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.cheer_on_toolbar_title)
                .addLeftButton(toolbarIcon, CheerOnDrawerListenerFactory.create(this))
                .create();
    }

    public static void openDrawer(CheerOnFragment fragment, View view) {
        fragment.showDrawer();
    }

    @Override
    public void setPagerPosition(int position) throws IllegalStateException {
        // Calls made before the pager is set up or after the view is destroyed are ignored, and
        // the position is not remembered.
        if(pagerAdapter != null){
            tabPosition = position;
            mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new CheerOnPagerAdapter(getChildFragmentManager(), tabTitles);
        mSlidingTabViewPager.setAdapter(pagerAdapter);
        // The change listener is attached only after the initial position is set. The first tab's
        // log event is therefore sent explicitly below.
        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        mSlidingTabViewPager.setOnPagerChangeListener(TabSelectedListenerFactory.create(this));
        sendTabLogEvent(tabPosition);
    }

    /**
     * 탭 선택 시 해당되는 Firebase Log 전송.
     * @param position 선택된 탭의 index
     */
    private void sendTabLogEvent(int position) {
        // Positions outside 0–2 produce a null event from the adapter, and that null is passed on
        // to FirebaseHelper.
        if(pagerAdapter != null) {
            FirebaseLogEvent logEvent = pagerAdapter.getLogEvent(position);
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent);
        }
    }

    /**
     * Static entry point so the tab listener can report a page change to this fragment.
     */
    public static void onTabSelected(CheerOnFragment fragment, int position) {
        fragment.sendTabLogEvent(position);
    }
}
