/*
 * Hosts the torch relay notices screen: a swipeable tab pager whose titles come from a string
 * array and whose pages come from TorchNewsPagerAdapter. The starting tab is read from the
 * arguments in onCreate and applied once the view exists, and setPagerPosition lets callers switch
 * tabs later. Switching to a tab, or tapping the title of the tab already shown, posts a NewsEvent
 * on the default EventBus so the notices or events page reloads. Switching also updates the
 * drawer's highlighted item and logs an analytics event.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice;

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
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.TorchRelayFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.TorchNewsPagerAdapter;

public class TorchNewsFragment extends BaseFragment {
  @BindArray(R.array.torch_news_notice_tab_list)
  String[] mTabList;
  @BindView(R.id.torch_notice_tab_pager)
  SlidingTabViewPager mSlidingTabViewPager;

  private final String tag = TorchRelayFragment.class.getSimpleName();
  private int tabPosition;
  private TorchNewsPagerAdapter tabAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
    if (getArguments() != null) {
      // Bundle.getInt returns 0 when the key is absent, so a missing value opens the first tab.
      tabPosition = getArguments().getInt("TAB_POSITION");
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpViewPager();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_torch_news;
  }

  @Override protected CustomToolbar getToolbar() {
    return new CustomToolbar.Builder(getContext())
        .setToolbarColor(ToolbarColor.DEFAULT)
        .setTitle(R.string.torch_drawer_notices_main)
        .addLeftButton(ToolbarIcon.MENU_BROWN, (view) -> showDrawer())
        .create();
  }

  @Override
  protected String getPageName() {
    return getString(R.string.torch_drawer_notices_main);
  }

  @Override
  public void setPagerPosition(int position) throws IllegalStateException{
    // Before the pager is set up, the call is dropped and the position is not stored, so the tab
    // from the arguments still applies.
    if (tabAdapter == null) return;
    tabPosition = position;
    mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
  }

  private void setUpViewPager() {
    // Uses the child fragment manager, so the page fragments belong to this fragment.
    tabAdapter = new TorchNewsPagerAdapter(getChildFragmentManager(), mTabList);
    mSlidingTabViewPager.setTabTitleClickListener(position -> refreshIfSelected(this, position));
    mSlidingTabViewPager.setAdapter(tabAdapter);
    mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
    // Registered after the starting tab is set; moving this line above that call could make the
    // initial jump run onTabSelected.
    mSlidingTabViewPager.setOnPagerChangeListener(position -> onTabSelected(this, position));
  }

  /**
   * Posts only when the tapped title belongs to the tab already on screen, so re-tapping the
   * current tab reloads it; tabs other than notices and events post nothing. Example: with the
   * notices tab showing, tapping its title posts TYPE_NOTICES_VIEW_REFRESH carrying the position
   * as a string.
   */
  public static void refreshIfSelected(TorchNewsFragment fragment, int position) {
    if (fragment.mSlidingTabViewPager.getCurrentPosition() == position) {
      if (position == NewsEvent.TAB_TR_NOTICES_POS) {
        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_REFRESH, String.valueOf(position)));
      } else if (position == NewsEvent.TAB_TR_EVENT_POS) {
        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_REFRESH, String.valueOf(position)));
      }
    }
  }

  public static void onTabSelected(TorchNewsFragment fragment, int position) {
    // The drawer focus and the analytics event need the adapter, but the refresh event below is
    // posted even without it.
    if (fragment.tabAdapter != null) {
      fragment.setDrawerFocusedItem(fragment.tabAdapter.getDrawer(position));
      FirebaseLogEvent logEvent =  fragment.tabAdapter.getLogEvent(position);
      FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(fragment.getActivity(), logEvent);
    }
    if (position == NewsEvent.TAB_TR_NOTICES_POS) {
      EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_REFRESH, String.valueOf(position)));
    } else if (position == NewsEvent.TAB_TR_EVENT_POS) {
      EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_REFRESH, String.valueOf(position)));
    }
  }
}
