/*
 * Hosts the torch relay section as a sliding tab pager. onCreate reads the starting tab from the
 * TAB_POSITION argument, and onViewCreated then calls setupTabs. setupTabs attaches a
 * TorchRelayPagerAdapter built from the bound tab title array, selects the stored tab and
 * registers a page listener that comes back through onPagerChanged. Both the initial tab and each
 * page change reported by that listener go through updateTabState, which focuses the tab's drawer
 * entry and sends its analytics event. setPagerPosition switches tabs from outside, but only after
 * setupTabs has created the adapter.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay;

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

import unnamed.TorchRelayClickListener;
import unnamed.TorchRelayPageListener;
import unnamed.TorchRelayPagerAdapter;

public class TorchRelayFragment extends BaseFragment {

    private final String TAG = TorchRelayFragment.class.getSimpleName();

    @BindView(R.id.torch_relay_tab_pager)
    SlidingTabViewPager mSlidingTabViewPager;

    @BindArray(R.array.torch_relay_tab_list)
    String[] mTabList;

    private TorchRelayPagerAdapter pagerAdapter;
    private int tabPosition; // 현재 선택한 탭 위치

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so the pager starts on the first tab
            // unless a position was passed.
            tabPosition = getArguments().getInt("TAB_POSITION");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.torch_drawer_olympic_torch_relay)
                .addLeftButton(ToolbarIcon.MENU_BROWN, TorchRelayClickListener.create(this))
                .create();
    }

    // 툴바 메뉴 버튼 클릭 시 Drawer 표시
    public static void onMenuClicked(TorchRelayFragment fragment, View v) {
        fragment.showDrawer();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.torch_drawer_olympic_torch_relay);
    }


    @Override
    public void setPagerPosition(int position) throws IllegalStateException {
        // Before setupTabs runs the adapter is null and the call is dropped entirely, including
        // the tabPosition update, so a position requested that early is not remembered.
        if (pagerAdapter != null) {
            tabPosition = position;
            mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        }
    }

    /**
     * 탭(Tab) 설정
     */
    private void setupTabs() {
        // Adapter 설정
        pagerAdapter = new TorchRelayPagerAdapter(getChildFragmentManager(), mTabList);
        mSlidingTabViewPager.setAdapter(pagerAdapter);
        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);

        // Listener 설정
        mSlidingTabViewPager.setOnPagerChangeListener(TorchRelayPageListener.create(this));

        // 선택한 탭 초기화
        updateTabState(tabPosition);
    }

    /**
     * 선택한 탭(Tab) 업데이트
     *
     * @param position Tab Position
     */
    private void updateTabState(int position) {
        if (pagerAdapter != null) {
            // The adapter maps one position to both the drawer item to highlight and the analytics
            // event, e.g. landing on tab 1 focuses tab 1's drawer item and logs tab 1's event.
            setDrawerFocusedItem(pagerAdapter.getDrawer(position));
            FirebaseLogEvent event = pagerAdapter.getLogEvent(position);
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), event);
        }
    }

    // 페이지 변경 시 선택한 탭 업데이트
    public static void onPagerChanged(TorchRelayFragment fragment, int position) {
        fragment.updateTabState(position);
    }
}
