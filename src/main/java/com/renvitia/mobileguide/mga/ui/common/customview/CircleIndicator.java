/*
 * Draws one dot per ViewPager page and highlights the current one, with its size taken from the
 * page count. setViewPager hooks a page listener that moves the highlight; the observer from
 * getDataSetObserver re-reads the count when the adapter changes. Both paths end in updatePages or
 * invalidate, and onMeasure and onDraw read only pageCount, currentPage and the pixel sizes set in
 * the constructor.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator of a ViewPager: one dot per page, centred in the view, the current page's dot
 * highlighted. It follows page changes through setViewPager and adapter changes through the
 * observer from getDataSetObserver.
 */
public class CircleIndicator extends View {

    private static final int COLOR_SELECTED = Color.WHITE;
    /**
     * White at alpha 0x80 out of 0xFF, so the other dots are half transparent.
     */
    private static final int COLOR_NORMAL = 0x80FFFFFF;
    private static final float DOT_RADIUS_DP = 3f;
    private static final float DOT_SPACING_DP = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;

    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    /**
     * A page change moves only the highlight, so a redraw is enough and no new layout is needed.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Re-reads both the count and the current item from the pager, since an adapter change
            // can shift both.
            updatePages();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The dp sizes become pixels once here; at density 2 the radius is 6 px and the spacing 12
        // px.
        dotRadius = DOT_RADIUS_DP * density;
        dotSpacing = DOT_SPACING_DP * density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches the old pager's listener first, so a replaced pager no longer moves the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        // viewPager must be non-null here.
        viewPager.addOnPageChangeListener(pageChangeListener);
        updatePages();
    }

    /**
     * Observer to register on the pager's adapter, so the dot count follows notifyDataSetChanged.
     */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void updatePages() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = viewPager == null ? 0 : viewPager.getCurrentItem();
        // Layout is requested because the measured width depends on the page count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 pages at density 2: 3 × 12 + 2 × 12 = 60 px of dots plus horizontal padding, then
        // resolveSize applies the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(getDotsWidth());
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(dotRadius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float getDotsWidth() {
        // No pages gives zero width rather than the negative spacing term.
        return pageCount <= 0 ? 0 : pageCount * dotRadius * 2 + (pageCount - 1) * dotSpacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // x starts at the centre of the first dot: left padding, half the free width, plus one
        // radius; content 100 and dots 60 give 20 + 6 = 26 px past the padding.
        float x = getPaddingLeft() + (contentWidth - getDotsWidth()) / 2f + dotRadius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < pageCount; i++) {
            // When currentPage is outside 0..pageCount-1, no dot is highlighted.
            paint.setColor(i == currentPage ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotSpacing;
        }
    }
}
