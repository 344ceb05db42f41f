/*
 * Builds the home screen on top of BaseFragment: after the view exists it pads the root by the
 * status bar height, adds a competition-specific logo to the collapse area, starts a scroll
 * listener that fades the toolbar in, and puts two child fragments into fixed containers. The
 * order in onViewCreated matters, because initScrollListener measures the logo that
 * addCollapseLogo has just added. The listener is kept in a field so onDestroyView can detach that
 * same instance. CompetitionHelper.isOlympic() picks both the toolbar icon colours and the logo
 * drawable.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

/**
 * Main Home Content Fragment
 */
public class HomeFragment extends BaseFragment {
    /**
     * Debugging TAG
     */
    private String logTag = HomeFragment.class.getCanonicalName();

    /**
     * HomeLiveNowPagerAdapter compares live-now discipline codes with this marker to decide when
     * to show the empty-schedule page.
     */
    public static final String EMPTY_DATA_TYPE = "777";

    @BindView(R.id.base_collapse_layout)
    RelativeLayout mBaseCollapseLayout;

    @BindView(R.id.scroll_layout)
    ScrollView mScrollView;

    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque. It stays 0
     * if the collapse layout has no child when the listener is set up.
     */
    private int collapseOffset;

    /**
     * Held so the same instance can be removed in onDestroyView. It is set to null once the view
     * is torn down.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar overlays the status bar, so this top padding keeps the content below the
        // status bar.
        view.setPadding(0, StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity()), 0, 0);
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // This must run before initScrollListener, which reads child 0 of the collapse layout to
        // get the fade distance.
        addCollapseLogo(layoutInflater);
        initScrollListener();
        addChildFragments();
    }

    @Override
    public void onDestroyView() {
        if (mScrollView != null && mScrollChangedListener != null) {
            ViewTreeObserver observer = mScrollView.getViewTreeObserver();
            // Calling remove on an observer that is no longer alive throws IllegalStateException,
            // so the call is skipped in that case.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(mScrollChangedListener);
            }
        }
        mScrollChangedListener = null;
        // Detaching happens before the superclass call, while mScrollView still points at the
        // view.
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected CustomToolbar getToolbar() {
        ToolbarIcon primary;
        ToolbarIcon secondary;
        // Olympic mode uses the blue icon pair and every other case uses brown.
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            primary = ToolbarIcon.MENU_BLUE;
            secondary = ToolbarIcon.QUICK_BLUE;
        } else {
            primary = ToolbarIcon.MENU_BROWN;
            secondary = ToolbarIcon.QUICK_BROWN;
        }
        // The toolbar overlays both the content and the status bar, so the scroll listener sets
        // its transparency through setAlphaToolbar.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.HOME)
                .setTitle(R.string.app_name)
                .addLeftButton(primary, view -> showDrawer())
                .addRightButton(secondary, view -> showQuickMenu())
                .setToolbarOverlayContent(true)
                .setToolbarOverlayStatusBar(true)
                .create();
    }

    // Fades the toolbar in as the collapse logo scrolls out of view
    private void initScrollListener() {
        if (mBaseCollapseLayout != null && mBaseCollapseLayout.getChildCount() > 0) {
            View viewLogo = mBaseCollapseLayout.getChildAt(0);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewLogo.getLayoutParams();
            // The fade distance is the logo's full vertical footprint. For example, topMargin 20,
            // height 200 and bottomMargin 20 give collapseOffset 240.
            collapseOffset = layoutParams.topMargin + layoutParams.height + layoutParams.bottomMargin;
        }
        mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Maximum scroll is the content height minus the viewport height. For example,
                // content 1000 and viewport 800 give 200.
                int scrollViewMaxScroll = mScrollView.getChildAt(0).getHeight() - mScrollView.getMeasuredHeight();
                // When the content cannot scroll past the whole logo, the shorter range is used so
                // the toolbar still reaches full opacity at the bottom. For example,
                // collapseOffset 240 with maximum scroll 200 uses 200.
                int offsetToUse = scrollViewMaxScroll >= collapseOffset ? collapseOffset : scrollViewMaxScroll;
                float scrollY = mScrollView.getScrollY();
                // Float division gives a fraction capped at 1. With scrollY 100 of 200 the
                // progress is 0.5, and any scrollY of 200 or more gives 1.
                float progress = Math.min(1, (scrollY / offsetToUse));
                setAlphaToolbar(progress);
            }
        };
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    private void addCollapseLogo(LayoutInflater layoutInflater) {
        // The logo is inflated against the collapse layout so it gets the right layout params, but
        // it is not attached, so addView below attaches it. The cast requires the layout root to
        // be an ImageView.
        ImageView logo = (ImageView) layoutInflater.inflate(R.layout.include_home_collapse, mBaseCollapseLayout, false);
        logo.setImageResource(CompetitionHelper.INSTANCE.isOlympic() ? R.drawable.img_olympic_logo : R.drawable.img_paralympic_logo);
        mBaseCollapseLayout.addView(logo);
    }

    private void addChildFragments() {
        // These arrays run in parallel: index i pairs a container id with the fragment type placed
        // in it.
        int[] idList = {R.id.home_fixed_view, R.id.home_dynamic_view};
        FragmentFactory.FragmentType[] fragmentTypeList = {FragmentFactory.FragmentType.MAIN_FIXED_VIEW, FragmentFactory.FragmentType.MAIN_DYNAMIC_VIEW};

        FragmentManager fragmentManager = getChildFragmentManager();
        for (int i = 0; i < idList.length; i++) {
            // Each child fragment receives this fragment's own arguments.
            BaseFragment fragment = FragmentFactory.createFragment(fragmentTypeList[i], getArguments());
            // replace keeps a recreated view from stacking duplicate children.
            // commitAllowingStateLoss does not throw after state has been saved, but the
            // transaction can then be lost on restore.
            fragmentManager.beginTransaction().replace(idList[i], fragment).commitAllowingStateLoss();
        }
    }
}
