/*
 * Shows pager pages as fixed-width cards side by side, with the neighbouring cards visible in the
 * side padding. It lets the user swipe only when the cards cannot all fit across the device width.
 * Card width, gap and start padding come from XML attributes or from tablet/phone default
 * dimensions. The end padding is whatever width is left after one card and the start padding.
 * Setting an adapter, and a settling scroll state, both recompute the left and right padding from
 * the current item, and both touch handlers defer to ViewPager only while the overflow test holds.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;

/**
 * The CardViewPager is an extension of ZoomViewPager to implement a horizontal CARD scrollable view.
 * Touch scrolling is only enabled when the CARDS do not fit in the device width, and the side
 * padding is adjusted for the CARD width and the current item position.
 */
public class CardViewPager extends ZoomViewPager implements ViewPager.OnPageChangeListener {

    /**
     * Width in pixels of each card; together with the paddings it decides whether the cards
     * overflow.
     */
    private int itemWidth;
    /**
     * Gap between adjacent cards, applied as the ViewPager page margin in initLayout.
     */
    private int itemSpacing;
    private int startPadding;
    /**
     * Computed once in initLayout from the device width at construction time.
     */
    private int endPadding;

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initLayout, because the page margin and the end padding
        // are derived from them.
        setAttribute(attrs);
        initLayout();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Padding depends on the item count, so it is recomputed once the adapter exists; with a
        // null adapter isOverflowing is false and the first-item padding is used.
        updatePadding();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when the cards fit means the pager takes no part in the gesture, so a
        // drag cannot move between pages.
        boolean ret = false;

        if (isOverflowing()) {
            ret = super.onTouchEvent(event);
        }

        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting while the cards fit leaves every touch to the cards themselves.
        boolean ret = false;

        if (isOverflowing()) {
            ret = super.onInterceptTouchEvent(event);
        }

        return ret;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Padding is recomputed from getCurrentItem() at the moment the scroll starts settling, so
        // the card being settled gets its edge or centred padding.
        if (state == ViewPager.SCROLL_STATE_SETTLING) updatePadding();
    }

    /**
     * Defaults depend on the tablet build flag. Any of the three XML attributes that is set
     * overrides its default, and the typed array is recycled in finally even if a lookup throws.
     */
    private void setAttribute(AttributeSet attrs) {
        int defaultItemWidth;
        int defaultItemSpacing;
        int defaultStartPadding;

        if (BuildConst.IS_TABLET) {
            defaultItemWidth = getResources().getDimensionPixelSize(R.dimen._978px);
            defaultItemSpacing = getResources().getDimensionPixelSize(R.dimen._40px);
            defaultStartPadding = getResources().getDimensionPixelSize(R.dimen._80px);
        } else {
            defaultItemWidth = getResources().getDimensionPixelSize(R.dimen._489px);
            defaultItemSpacing = getResources().getDimensionPixelSize(R.dimen._60px);
            defaultStartPadding = getResources().getDimensionPixelSize(R.dimen._64px);
        }

        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CardViewPager, 0, 0);
        try {
            itemWidth = typedArray.getDimensionPixelSize(R.styleable.CardViewPager_itemWidth, defaultItemWidth);
            itemSpacing = typedArray.getDimensionPixelSize(R.styleable.CardViewPager_itemSpacing, defaultItemSpacing);
            startPadding = typedArray.getDimensionPixelSize(R.styleable.CardViewPager_startPadding, defaultStartPadding);
        } finally {
            typedArray.recycle();
        }
    }

    private void initLayout() {
        // Turning off padding clipping lets neighbouring cards draw into the side padding, so they
        // show beside the current card.
        setClipToPadding(false);
        setPageMargin(itemSpacing);
        endPadding = getMaxPadding();
    }

    /**
     * Width left over after one card and the start padding, for example 1000 - 400 - 30 = 570.
     */
    private int getMaxPadding() {
        return getDeviceWidth() - itemWidth - startPadding;
    }

    /**
     * The total is n*w + (n-1)*s + start + end, and start + end = D - w, so the total equals D +
     * (n-1)*(w+s). With positive width plus spacing, one card never overflows (the sum equals D,
     * which is not greater), while two or more always do. For example, n=2, w=400, s=20 and D=1000
     * give 1420 > 1000. A null adapter is never overflowing.
     */
    private boolean isOverflowing() {
        return getAdapter() != null
                && itemWidth * getAdapter().getCount() + itemSpacing * (getAdapter().getCount() - 1) + startPadding + endPadding > getDeviceWidth();
    }

    /**
     * Left plus right always totals start + end, so the page area stays one card wide when the
     * view spans the device width. With start 30 and end 570, the first card gets 30/570, the last
     * 570/30 and any middle card 300/300, which centres it. An odd sum such as 601 halves to 300
     * each, losing one pixel. The non-overflowing case uses the first-item layout.
     */
    private void updatePadding() {
        int leftPadding, rightPadding;

        if (isOverflowing()) {
            if (getCurrentItem() == 0) {
                leftPadding = startPadding;
                rightPadding = endPadding;
            } else if (getCurrentItem() == getAdapter().getCount() - 1) {
                leftPadding = endPadding;
                rightPadding = startPadding;
            } else {
                leftPadding = (startPadding + endPadding) / 2;
                rightPadding = (startPadding + endPadding) / 2;
            }
        } else {
            leftPadding = startPadding;
            rightPadding = endPadding;
        }

        setPadding(leftPadding, 0, rightPadding, 0);
    }

    /**
     * Uses fixed dimension resources chosen by the tablet flag and, on tablets, by current
     * orientation, rather than the measured view or display.
     */
    private int getDeviceWidth() {
        return BuildConst.IS_TABLET ? (DeviceUtils.isOrientationLandscape() ?
                getResources().getDimensionPixelSize(R.dimen._2048px) : getResources().getDimensionPixelSize(R.dimen._1536px)) :
                getResources().getDimensionPixelSize(R.dimen._1440px);
    }
}
