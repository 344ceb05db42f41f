/*
 * Hosts the tabbed news screen: it builds the toolbar and the tab pager, then turns tab changes
 * into refresh events posted on the default EventBus. The tab titles and the position table depend
 * on BuildConst.IS_TORCH_RELAY, which gives one layout for the torch relay build and another for
 * the rest. The starting tab comes from the arguments in onCreate. setupPager applies it in
 * onViewCreated, and setPagerPosition can move it later. Each selected position also updates the
 * drawer highlight and sends an analytics event through updateSelectedTab.
 */
package com.renvitia.mobileguide.mga.ui.phone.news;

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

import org.greenrobot.eventbus.EventBus;

import unnamed.NewsMainPagerAdapter;

public class NewsMainFragment extends BaseFragment {

    @BindView(R.id.news_tab_pager) SlidingTabViewPager mSlidingTabViewPager;

    /**
     * Stays null until setupPager runs in onViewCreated. While it is null, setPagerPosition and
     * updateSelectedTab do nothing.
     */
    private NewsMainPagerAdapter pagerAdapter;
    /**
     * Index of the tab to show. It is read from the TAB_POSITION argument and replaced by
     * setPagerPosition.
     */
    private int tabPosition;
    String[] tabTitles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // Bundle.getInt returns 0 when the key is absent, so without this argument the first tab
        // opens.
        if (getArguments() != null) {
            tabPosition = getArguments().getInt("TAB_POSITION");
        }

        // The titles are read here, before the view exists, because setupPager hands them to the
        // adapter.
        if (BuildConst.IS_TORCH_RELAY) {
            tabTitles = getResources().getStringArray(R.array.torch_news_tab_list);
        } else {
            tabTitles = getResources().getStringArray(R.array.news_tab_list);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    protected CustomToolbar getToolbar() {
        CustomToolbar toolbar;

        // Torch relay builds always use the brown menu icon. Other builds pick the plain menu icon
        // only when CompetitionHelper reports an Olympic competition. Both click handlers only
        // open the drawer.
        if (BuildConst.IS_TORCH_RELAY) {
            toolbar = new CustomToolbar.Builder(getContext())
                    .setToolbarColor(ToolbarColor.DEFAULT)
                    .setTitle(R.string.torch_drawer_news)
                    .addLeftButton(ToolbarIcon.MENU_BROWN, this::showDrawerFromToolbar)
                    .create();
        } else {
            ToolbarIcon leftIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
            toolbar = new CustomToolbar.Builder(getContext())
                    .setToolbarColor(ToolbarColor.DEFAULT)
                    .setTitle(R.string.news_toolbar_title)
                    .addLeftButton(leftIcon, this::showDrawerFromTabs)
                    .create();
        }

        return toolbar;
    }

    public void showDrawerFromTabs(View view) {
        showDrawer();
    }

    public void showDrawerFromToolbar(View view) {
        showDrawer();
    }

    @Override
    protected String getPageName() {
        // Returns null outside the torch relay build, since only that build names the page here.
        String pageName = null;
        if (BuildConst.IS_TORCH_RELAY) {
            pageName = getString(R.string.torch_drawer_news);
        }
        return pageName;
    }

    @Override
    public void setPagerPosition(int position) throws IllegalStateException {
        // A call made before setupPager neither moves the pager nor stores the position, so the
        // first tab must be passed through the TAB_POSITION argument instead.
        if (pagerAdapter != null) {
            tabPosition = position;
            mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        }
    }

    private void setupPager() {
        pagerAdapter = new NewsMainPagerAdapter(getChildFragmentManager(), tabTitles);

        // Order matters here. The adapter is set before the position is moved, and the page change
        // listener is registered last, so the first setCurrentPosition cannot reach
        // onPageSelected. That is why updateSelectedTab is called here by hand, and why no refresh
        // event is posted for the first tab.
        mSlidingTabViewPager.setTabTitleClickListener(this::onTabSelected);
        mSlidingTabViewPager.setAdapter(pagerAdapter);
        mSlidingTabViewPager.setCurrentPosition(tabPosition, true);
        updateSelectedTab(tabPosition);
        mSlidingTabViewPager.setOnPagerChangeListener(this::onPageSelected);
    }

    public void onTabSelected(int position) {
        // Selecting the tab that is already shown refreshes its content
        if (mSlidingTabViewPager.getCurrentPosition() == position) {
            // Taps on any other tab post nothing here. For example, tapping the shown notices tab
            // at position 4 outside the torch build posts type 7 with searchText "4". A position
            // with no match leaves event null, and nothing is posted.
            NewsEvent event = null;
            if (BuildConst.IS_TORCH_RELAY) {
                // The torch layout maps only three positions. The notices, event and FAQ entries
                // of the TR table are never checked.
                if (position == NewsEvent.TAB_TR_NEWS_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_REFRESH, String.valueOf(position));
                } else if (position == NewsEvent.TAB_TR_IMAGE_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "I", String.valueOf(position));
                } else if (position == NewsEvent.TAB_TR_VIDEO_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "V", String.valueOf(position));
                }
            } else {
                if (position == NewsEvent.TAB_NEWS_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_REFRESH, String.valueOf(position));
                } else if (position == NewsEvent.TAB_IMAGE_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "I", String.valueOf(position));
                } else if (position == NewsEvent.TAB_VIDEO_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "V", String.valueOf(position));
                } else if (position == NewsEvent.TAB_EVENT_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_REFRESH, String.valueOf(position));
                } else if (position == NewsEvent.TAB_NOTICES_POS) {
                    event = new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_REFRESH, String.valueOf(position));
                }
            }
            if (event != null) EventBus.getDefault().post(event);
        }
    }

    /**
     * Runs on every page change once setupPager has registered it. It first updates the drawer and
     * analytics, then posts the same refresh event that onTabSelected builds for that position, so
     * both mappings must change together when a tab is added.
     */
    public void onPageSelected(int position) {
        updateSelectedTab(position);

        NewsEvent event = null;
        if (BuildConst.IS_TORCH_RELAY) {
            if (position == NewsEvent.TAB_TR_NEWS_POS) {
                event = new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_REFRESH, String.valueOf(position));
            } else if (position == NewsEvent.TAB_TR_IMAGE_POS) {
                event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "I", String.valueOf(position));
            } else if (position == NewsEvent.TAB_TR_VIDEO_POS) {
                event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "V", String.valueOf(position));
            }
        } else {
            if (position == NewsEvent.TAB_NEWS_POS) {
                event = new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_REFRESH, String.valueOf(position));
            } else if (position == NewsEvent.TAB_IMAGE_POS) {
                event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "I", String.valueOf(position));
            } else if (position == NewsEvent.TAB_VIDEO_POS) {
                event = new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH, "V", String.valueOf(position));
            } else if (position == NewsEvent.TAB_EVENT_POS) {
                event = new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_REFRESH, String.valueOf(position));
            } else if (position == NewsEvent.TAB_NOTICES_POS) {
                event = new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_REFRESH, String.valueOf(position));
            }
        }
        if (event != null) EventBus.getDefault().post(event);
    }

    private void updateSelectedTab(int position) {
        if (pagerAdapter != null) {
            // The adapter maps each position to its drawer item and its analytics event, so every
            // selection, the first one included, logs one event.
            setDrawerFocusedItem(pagerAdapter.getDrawer(position));

            final FirebaseLogEvent event = pagerAdapter.getFirebaseLogEvent(position);
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), event);
        }
    }

}
