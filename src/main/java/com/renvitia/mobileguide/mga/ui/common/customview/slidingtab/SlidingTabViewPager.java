/*
 * Compound view that stacks a SlidingTabLayout, a thin divider and a ZoomViewPager vertically and
 * wires the tab layout to the pager. setAdapter hands the pager back to the tab layout so the tabs
 * are rebuilt, and it attaches the stored tab click listener at the same time. Because of that,
 * setTabTitleClickListener must be called before setAdapter to take effect. The view also listens
 * to its own pager, reporting selected pages to its OnPageChangeListener and asking nearby
 * fragment views for a fresh layout once scrolling stops.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.slidingtab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.utils.ViewUtils;

import unnamed.PreDrawListenerFactory;

public class SlidingTabViewPager extends LinearLayout implements ViewPager.OnPageChangeListener {
    private SlidingTabLayout tabLayout;
    private ZoomViewPager viewPager;

    private OnPageChangeListener pageChangeListener;

    private boolean ableScroll;

    //탭 클릭시 처리를 위한 리스너
    private NewsClickListener tabTitleClickListener;


    public SlidingTabViewPager(Context context) {
        this(context, null);
    }

    public SlidingTabViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    /*
     *  미리 PreDrawListener를 설정해서 해당 Layout fit.
     */
    private void initViews() {
        // Order matters here: tabLayout must exist before setIsAbleScroll, which does nothing
        // while tabLayout is null. The pager is created and given to the tab layout before a
        // pre-draw listener is added to that layout.
        tabLayout = new SlidingTabLayout(getContext());

        setOrientation(VERTICAL);
        setMotionEventSplittingEnabled(false);
        // This takes effect because ableScroll starts false, so true counts as a change and puts
        // the tab layout into scrollable expansion mode.
        setIsAbleScroll(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        viewPager = new ZoomViewPager(getContext());
        viewPager.addOnPageChangeListener(this);
        viewPager.setLayoutParams(layoutParams);
        // Gives the pager a fixed view id, which view state saving and fragment pager adapters
        // rely on.
        viewPager.setId(R.id.id_slide_tab_view_pager);
        tabLayout.setViewPager(viewPager);
        viewPager.setMotionEventSplittingEnabled(false);

        //컬러는 여기서 처리!!
        View dividerView = new View(getContext());
        // Divider thickness: a tablet dimension or a phone dimension.
        int deminVal = BuildConst.IS_TABLET ? R.dimen._2px : R.dimen._4px;
        int height = getContext().getResources().getDimensionPixelSize(deminVal);
        dividerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        dividerView.setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_e5e5e5));

        LinearLayout linearLayout = new LinearLayout(BaseApplication.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(tabLayout);
        linearLayout.addView(dividerView);
        linearLayout.addView(viewPager);

        addView(linearLayout);

        ViewUtils.addOnPreDrawListener(tabLayout, PreDrawListenerFactory.create(this));
    }

    /**
     * Static hook that recomputes the tab widths of the given view's tab layout from its current
     * measured width.
     */
    public static void onTabLayoutPreDraw(SlidingTabViewPager instance) {
        instance.tabLayout.initTabPosition();
    }

    /**
     * @param ableScroll tab scroll 가능 여부 설정
     */
    public void setIsAbleScroll(boolean ableScroll) {
        // Passes on only real changes, and is ignored until tabLayout exists.
        if (tabLayout != null && this.ableScroll != ableScroll) {
            this.ableScroll = ableScroll;
            tabLayout.setIsAbleScroll(ableScroll);
        }
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);

            if (tabLayout != null) {
                // Calling setViewPager again with the same pager makes the tab layout rebuild its
                // tabs from the new adapter.
                tabLayout.setViewPager(viewPager);

                if (tabTitleClickListener != null) {
                    tabLayout.setTabTitleClickListener(tabTitleClickListener);
                }

                tabLayout.invalidate();
            }
        }
    }

    public void setOnPagerChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }


    /**
     * ViewPager의 탭 선택 시 리스너 설정
     */
    public void setTabTitleClickListener(NewsClickListener listener) {
        this.tabTitleClickListener = listener;
    }


    public PagerAdapter getAdapter() {
        return viewPager != null ? viewPager.getAdapter() : null;
    }

    public void setCurrentPosition(int position, boolean isSmoothScroll) {
        setCurrentPosition(position, isSmoothScroll, 100);
    }

    public void setCurrentPosition(int position, boolean isSmoothScroll, int duration) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, isSmoothScroll);
        }
    }

    public int getCurrentPosition() {
        // -1 means no pager is set.
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    /**
     * Colours only the tab bar, through SlidingTabLayout's override that paints its scroll view;
     * the divider and the pager keep their colours.
     */
    public void setBackground(int color) {
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(color);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(position);
        }
    }

    // 스크롤이 멈추면 현재 및 인접 페이지 Fragment의 layout을 다시 요청.
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }

        if (viewPager != null) {
            int position = viewPager.getCurrentItem();
            // Only a BaseFragmentPagerAdapter supplies fragments this way; any other adapter is
            // left untouched.
            if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof BaseFragmentPagerAdapter) {
                final BaseFragmentPagerAdapter adapter = (BaseFragmentPagerAdapter) viewPager.getAdapter();
                Fragment fragment;
                fragment = adapter.getItem(position);
                requestFragmentLayout(fragment);

                fragment = adapter.getItem(position-1);
                requestFragmentLayout(fragment);

                fragment = adapter.getItem(position+1);
                requestFragmentLayout(fragment);
            }
        }
    }

    public void updateTabTitle(int position) {
        if (tabLayout != null) {
            tabLayout.updateTabTitle(position);
        }
    }

    private void requestFragmentLayout(Fragment fragment) {
        // Skips fragments whose view does not exist at the moment.
        if (fragment != null && fragment.getView() != null) {
            fragment.getView().requestLayout();
        }
    }

    public void setIsShowTabLayout(boolean isShowTabLayout){
        if(tabLayout!=null) {
            if(isShowTabLayout){
                tabLayout.setVisibility(VISIBLE);
            }else{
                // GONE rather than INVISIBLE, so the divider and the pager move up into the freed
                // space.
                tabLayout.setVisibility(GONE);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }
}
