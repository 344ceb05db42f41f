/*
 * Horizontal tab bar that mirrors the pages of a ZoomViewPager. populateTabs builds one TextView
 * per adapter page inside a TabStrip, which is hosted in a HorizontalScrollView. The inner
 * TabPageChangeListener keeps the strip's indicator, selected tab and scroll position in step as
 * the pager moves. scrollMode, changed through setIsAbleScroll, decides both how wide each tab is
 * and how the bar scrolls to a tab. onScrollViewTouch and onInterceptTouchEvent hand touches to
 * the pager, and onTabClick notifies the optional NewsClickListener before moving the pager.
 * setViewPager must be called before any tabs exist, and layout changes rebuild them from the new
 * width.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.slidingtab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.autofittext.AutofitTextView;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.ViewUtils;

import unnamed.TouchListenerFactory;
import unnamed.LayoutListenerFactory;
import unnamed.TabClickListenerFactory;
import unnamed.TabStrip;

public class SlidingTabLayout extends LinearLayout {
    /**
     * Scroll modes kept in scrollMode. IS_COMPRESS_TAB sizes each tab to width / count and centres
     * the selected tab. IS_EXPANSION_TAB gives tabs their natural width and scrolls so
     * tabScrollOffset pixels stay before the tab. IS_EXPANSION_TAB_NONE is the initial mode; it
     * sizes tabs like compress mode but applies no scroll adjustment.
     */
    static final int IS_COMPRESS_TAB = 200; //등분
    static final int IS_EXPANSION_TAB = 201; //확장
    static final int IS_EXPANSION_TAB_NONE = 202;

    private String logTag = SlidingTabLayout.class.getCanonicalName();

    @NonNull
    private final TabStrip tabStrip;

    private int tabHeight;
    private int tabTextSize;
    /**
     * Pixel gap left before a tab when scrolling in expansion mode; the strip also uses it as left
     * padding in that mode. It is read from the same dimension as the tab text padding.
     */
    private int tabScrollOffset;

    private int scrollMode;

    @NonNull
    private HorizontalScrollView scrollView;
    private ZoomViewPager viewPager;
    @NonNull
    private TabPageChangeListener pageChangeListener;

    private ColorStateList tabTextColors;

    /* 탭 클릭시 */
    private NewsClickListener tabTitleClickListener = null;

    public SlidingTabLayout(@NonNull final Context context) {
        this(context, null);
    }

    public SlidingTabLayout(@NonNull final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        tabStrip = new TabStrip(context);
        scrollView = new HorizontalScrollView(context);
        pageChangeListener = new TabPageChangeListener();

        setupTabStrip();

        scrollView.setOnTouchListener(TouchListenerFactory.create(this));
        addView(scrollView);
    }

    /**
     * Static handler that takes the layout as its first argument. When the first pointer's id
     * resolves to an index in the event, the touch is passed to the pager. When it does not
     * resolve, the touch is consumed without being forwarded. With no pager it returns false, so
     * the scroll view handles the touch itself.
     */
    public static boolean onScrollViewTouch(SlidingTabLayout instance, View view, MotionEvent motionEvent) {
        if (instance.viewPager != null && motionEvent.findPointerIndex(motionEvent.getPointerId(0)) != -1)
            return instance.viewPager.onTouchEvent(motionEvent);
        else if (instance.viewPager != null && motionEvent.findPointerIndex(motionEvent.getPointerId(0)) == -1)
            return true;
        else
            return false;
    }

    /**
     * The background setters and getter go to the inner scroll view. That view fills the bar and
     * paints its own white background over this layout.
     */
    @Override
    public void setBackground(Drawable drawable) {
        scrollView.setBackground(drawable);
    }

    @Override
    public void setBackgroundColor(int color) {
        scrollView.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        scrollView.setBackgroundResource(resid);
    }

    @Override
    public Drawable getBackground() {
        return scrollView.getBackground();
    }

    public int getTabHeight() {
        return tabHeight;
    }

    /**
     * Switches only between the two expansion modes. Existing tabs keep their size until the next
     * populateTabs.
     */
    public void setIsAbleScroll(boolean ableScroll) {
        final int mode = ableScroll ? IS_EXPANSION_TAB : IS_EXPANSION_TAB_NONE;
        if (scrollMode != mode) {
            this.scrollMode = mode;
        }
    }

    /**
     * Clears the old tabs and moves the listener from the old pager to the new one; removing
     * before adding keeps a repeat call with the same pager from registering the listener twice.
     * Tabs are sized from the measured width, which is 0 before the first measure pass, so
     * onLayout and initTabPosition rebuild them once a real width exists.
     */
    public void setViewPager(final ZoomViewPager viewPager) {
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }

        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);

            populateTabs(getMeasuredWidth());
            if (this.viewPager != null) {
                scrollToTab(this.viewPager.getCurrentItem());
            }
        }
    }


    /**
     * Recomputes tab sizes from the current measured width. Existing TextViews are reused as long
     * as their count still matches the adapter.
     */
    public void initTabPosition() {
        populateTabs(getMeasuredWidth());
    }

    /**
     * Marks the tab selected and scrolls it into view. Index 0 always scrolls back to the start.
     * Otherwise compress mode centres the tab: for a 1080 px bar and a 200 px tab, x = left - (540
     * - 100). Expansion mode leaves tabScrollOffset pixels before the tab. Out-of-range indexes
     * are ignored.
     */
    public void scrollToTab(final int tabIndex) {
        int count = tabStrip.getChildCount();
        if (count != 0) {
            if (tabIndex < 0 || tabIndex >= count) {
                return;
            }
            final View selectedChild = tabStrip.getChildAt(tabIndex);
            if (selectedChild != null) {
                selectedChild.setSelected(true);
                if (tabIndex == 0) {
                    scrollView.scrollTo(0, 0);
                } else {
                    int x = selectedChild.getLeft();
                    switch (scrollMode) {
                        case IS_COMPRESS_TAB:
                            final int offset = getWidth() / 2 - selectedChild.getMeasuredWidth() / 2;
                            x -= offset;
                            break;
                        case IS_EXPANSION_TAB:
                            if (tabIndex > 0) {
                                x -= tabScrollOffset;
                            }
                            break;
                        default:
                            break;
                    }
                    scrollView.scrollTo(x, 0);
                }

            }
        }
    }

    /**
     * Variant used while the pager is dragged. offset is the pixels already travelled past the
     * tab's left edge, so the bar glides between tabs. Unlike the single-argument version, it
     * changes no selection and has no special case for index 0. In expansion mode it subtracts
     * tabScrollOffset only on phones.
     */
    public void scrollToTab(final int tabIndex, final int offset) {
        int count = tabStrip.getChildCount();
        if (count != 0) {
            if (tabIndex < 0 || tabIndex >= count) {
                return;
            }
            final View tabView = tabStrip.getChildAt(tabIndex);
            if (tabView != null) {
                int x = tabView.getLeft() + offset;
                switch (scrollMode) {
                    case IS_COMPRESS_TAB:
                        final int additionalOffset = getWidth() / 2 - tabView.getMeasuredWidth() / 2;
                        x -= additionalOffset;
                        break;
                    case IS_EXPANSION_TAB:
                        if (!BuildConst.IS_TABLET) {
                            x -= tabScrollOffset;
                        }
                        break;
                    default:
                        break;
                }
                scrollView.scrollTo(x, 0);
            }
        }
    }

    /**
     * Refreshes the text of one tab without rebuilding the strip. A null title becomes empty text,
     * and a position at or past either the tab count or the page count is ignored.
     */
    public void updateTabTitle(int position) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }

        final PagerAdapter adapter = viewPager.getAdapter();
        if (tabStrip.getChildCount() <= position || adapter.getCount() <= position) {
            return;
        }

        final String title = (adapter.getPageTitle(position) != null) ? adapter.getPageTitle(position).toString() : "";

        final TextView tabView = (TextView) tabStrip.getChildAt(position);
        tabView.setText(title);
        tabView.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);

        // Tabs are rebuilt only when the bounds changed, so their width-based sizes follow the new
        // width. A global layout listener from LayoutListenerFactory is then added through
        // ViewUtils with a retry count of 3.
        if (isInEditMode() || !changed) {
            return;
        } else if (viewPager == null) {
            return;
        } else {
            initTabPosition();
            ViewUtils.addOnGlobalLayoutListenerRetry(this, LayoutListenerFactory.create(this), 3);
        }
    }

    /**
     * Lets the pager decide interception for events whose first pointer resolves, so a swipe over
     * the tab bar can turn pages. Any exception, including the one thrown when no pager is set, is
     * logged, and the method returns false so the tabs still receive the touch. Each path first
     * clears disallow-intercept on the parent chain.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        boolean result = false;
        try {
            if (motionEvent.findPointerIndex(motionEvent.getPointerId(0)) != -1) {
                requestDisallowInterceptTouchEvent(false);
                return viewPager.onInterceptTouchEvent(motionEvent);
            }
        } catch (final Exception e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }

        requestDisallowInterceptTouchEvent(false);
        return result;
    }

    /**
     * Static helper that scrolls the given layout to its pager's current page with no drag offset.
     * It does nothing when no pager is set.
     */
    public static void scrollToCurrentTab(SlidingTabLayout instance) {
        if (instance.viewPager != null) {
            instance.scrollToTab(instance.viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Runs once from the constructor. It picks the indicator colour and the text colour state list
     * by whether CompetitionHelper reports the Olympic theme. It also picks tablet or phone
     * dimensions for tab height, text size and scroll offset. The scroll view gets the tab height
     * and fillViewport, so a short strip still stretches to the full width.
     */
    private void setupTabStrip() {
        int dividerColor, color;
        boolean isViewOlympic = CompetitionHelper.INSTANCE.isOlympic();
        if (isViewOlympic) {
            dividerColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_0086d6);
            color = R.color.text_color_nor_707070_sel_pre_0086d6;
        } else {
            dividerColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ea580c);
            color = R.color.text_color_nor_8f000000_sel_pre_ea580c;
        }

        int backgroundColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
        int deminVal = BuildConst.IS_TABLET ? R.dimen._28px : R.dimen._54px;
        int textPadding = BuildConst.IS_TABLET ? R.dimen._20px : R.dimen._40px;
        int tabH = BuildConst.IS_TABLET ? R.dimen._100px : R.dimen._192px;

        tabHeight = getResources().getDimensionPixelSize(tabH);
        int scrollViewH = tabHeight;

        tabTextColors = ContextCompat.getColorStateList(BaseApplication.getContext(), color);
        tabTextSize = getResources().getDimensionPixelSize(deminVal);
        tabScrollOffset = getResources().getDimensionPixelSize(textPadding);
        tabStrip.setIndicatorColor(dividerColor);

        setOrientation(LinearLayout.VERTICAL);
        scrollMode = IS_EXPANSION_TAB_NONE;

        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollViewH));
        scrollView.setBackgroundColor(backgroundColor);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        scrollView.addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds a single-line centred tab label whose text size is in raw pixels. For an
     * AutofitTextView, the same size becomes the upper bound, so long titles can shrink. The
     * theme's selectableItemBackground supplies touch feedback.
     */
    @NonNull
    private TextView getTabView() {
        final TextView tabView = createTabTextView(getContext());

        tabView.setLines(1);
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tabView.setTextColor(tabTextColors);
        tabView.setTypeface(BaseApplication.getNormalTypeface());

        if (tabView instanceof AutofitTextView) {
            ((AutofitTextView) tabView).setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }

        final TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        tabView.setBackgroundResource(outValue.resourceId);

        return tabView;
    }

    /**
     * Every mode yields an AutofitTextView. The result is null only when context is null.
     */
    private TextView createTabTextView(Context context) {
        TextView view = null;
        if (context != null) {
            switch (scrollMode) {
                case IS_COMPRESS_TAB:
                    view = new AutofitTextView(context);
                    break;
                case IS_EXPANSION_TAB:
                    view = new AutofitTextView(context);
                    break;
                case IS_EXPANSION_TAB_NONE:
                    view = new AutofitTextView(context);
                    break;
                default:
                    view = new AutofitTextView(context);
                    break;
            }
        }
        return view;
    }

    /**
     * Turns the pager's fractional offset into pixels of the current tab. For example, 0.25 on a
     * 200 px tab scrolls 50 px past its left edge. A missing tab gives 0.
     */
    private void scrollTabByOffset(final int position, final float positionOffset) {
        final View selectedTitle = tabStrip.getChildAt(position);
        final int extraOffset;
        if (selectedTitle != null) {
            extraOffset = (int) (positionOffset * selectedTitle.getWidth());
        } else {
            extraOffset = 0;
        }
        scrollToTab(position, extraOffset);
    }

    public void setTabTitleClickListener(NewsClickListener tabTitleClickListener) {
        this.tabTitleClickListener = tabTitleClickListener;
    }

    /**
     * Syncs the strip with the adapter. When the tab count equals the page count, the TextViews
     * are reused and only their text, size, padding and click listener are reset; otherwise all
     * tabs are recreated. In compress and default modes each tab is width / count, so 1080 px over
     * 4 pages gives 270 px each. In expansion mode tabs wrap their content. An empty adapter
     * leaves the strip empty.
     */
    private void populateTabs(int width) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }

        final PagerAdapter adapter = viewPager.getAdapter();

        final int count = adapter.getCount();
        boolean hasChild = (tabStrip.getChildCount() == count);
        if (!hasChild) {
            tabStrip.removeAllViews();
        }
        if (count == 0) {
            return;
        }
        int miniSize = -1;
        int padding = -1;
        switch (scrollMode) {
            case IS_COMPRESS_TAB:
                miniSize = width / count;
                int textPadding = BuildConst.IS_TABLET ? R.dimen._20px : R.dimen._40px;
                padding = getResources().getDimensionPixelSize(textPadding);
                break;
            case IS_EXPANSION_TAB:
                miniSize = LayoutParams.WRAP_CONTENT;
                textPadding = BuildConst.IS_TABLET ? R.dimen._20px : R.dimen._40px;
                padding = getResources().getDimensionPixelSize(textPadding);
                break;
            default:
                miniSize = width / count;
                textPadding = BuildConst.IS_TABLET ? R.dimen._20px : R.dimen._40px;
                padding = getResources().getDimensionPixelSize(textPadding);
                break;
        }
        for (int i = 0; i < adapter.getCount(); i++) {

            final LayoutParams layoutParams = new LayoutParams(miniSize, LayoutParams.MATCH_PARENT);
            final String title = (adapter.getPageTitle(i) != null) ? adapter.getPageTitle(i).toString() : "";

            TextView tabView;
            if (!hasChild) {
                tabView = getTabView();
                tabStrip.addView(tabView);
            } else {
                tabView = ((TextView) tabStrip.getChildAt(i));
            }

            tabView.setText(title);
            tabView.setLayoutParams(layoutParams);
            tabView.setPadding(padding, 0, padding, 0);

            final int tabPosition = i;
            tabView.setOnClickListener(TabClickListenerFactory.create(this, tabPosition));

            switch (scrollMode) {
                case IS_COMPRESS_TAB:
                    // In compress mode the first and last tabs get a one-shot pre-draw listener.
                    // It pads that end of the strip by half the width minus half the tab, so even
                    // an end tab can sit in the centre. For example, a width of 1080 and a 200 px
                    // first tab give a left padding of 440.
                    if (tabPosition == 0 || tabPosition == adapter.getCount() - 1) {
                        final View tabChild = tabStrip.getChildAt(tabPosition);
                        final int finalTabPosition = tabPosition;
                        tabChild.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        int paddingLeft = tabStrip.getPaddingLeft();
                                        int paddingRight = tabStrip.getPaddingRight();
                                        int paddingTop = tabStrip.getPaddingTop();
                                        int paddingBottom = tabStrip.getPaddingBottom();
                                        int gapSize = width / 2 - tabChild.getMeasuredWidth() / 2;
                                        if (finalTabPosition == 0) {
                                            paddingLeft = gapSize;
                                        } else {
                                            paddingRight = gapSize;
                                        }
                                        tabStrip.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                                        // The listener removes itself so it runs once. Returning
                                        // false cancels the current draw, so the new padding is
                                        // laid out before anything is shown.
                                        tabChild.getViewTreeObserver().removeOnPreDrawListener(this);
                                        return false;
                                    }
                                });
                    }

                    break;

                case IS_EXPANSION_TAB:
                    // Pads the strip's left edge by tabScrollOffset, the same gap that scrollToTab
                    // leaves before a selected tab.
                    tabStrip.setPadding(tabScrollOffset,
                            tabStrip.getPaddingTop(),
                            tabStrip.getPaddingRight(),
                            tabStrip.getPaddingBottom());
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * tabTitle 클릭시 동작
     */
    public static void onTabClick(final SlidingTabLayout layout, final int position, final View v) {
        // Clicks do nothing without a pager. The external listener is notified before
        // setCurrentItem, so it sees the click ahead of the page change.
        if (layout.viewPager != null) {
            if (layout.tabTitleClickListener != null) {
                layout.tabTitleClickListener.onClick(position);
            }

            layout.viewPager.setCurrentItem(position);
        }

    }

    /**
     * Keeps the strip in step with the pager. Drag progress moves the indicator and the scroll
     * position, and page selection moves the selected state.
     */
    class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        private TabPageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(final int position) {
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            final int tabCount = tabStrip.getChildCount();

            // Scroll reports for positions without a built tab are dropped. Otherwise the fraction
            // goes to the TabStrip indicator and to the bar's scroll position.
            if (tabCount == 0) {
                return;
            } else if (position < 0 || position >= tabCount) {
                return;
            } else {
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                scrollTabByOffset(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // Every tab is deselected before the new page is selected, so exactly one tab looks
            // active.
            if (tabStrip.getChildCount() > 0) {
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    tabStrip.getChildAt(i).setSelected(false);
                }
                tabStrip.getChildAt(position).setSelected(true);
            }
        }

    }

}
