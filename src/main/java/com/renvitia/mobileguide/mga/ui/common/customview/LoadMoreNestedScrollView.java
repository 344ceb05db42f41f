/*
 * Scroll view that calls a listener when the user scrolls down to within a footer's height of the
 * bottom of its content. Loading is off after construction and must be turned on with
 * setIsAbleLoadMore. The listener and the optional footer are set separately.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class LoadMoreNestedScrollView extends NestedScrollView {
    private OnScrollBottomListener loadMoreListener;
    private View footerView;
    /**
     * False after every constructor; while false, no bottom callbacks fire.
     */
    private boolean ableLoadMore;

    public LoadMoreNestedScrollView(Context context) {
        super(context);
        resetLoadMoreState();
    }

    public LoadMoreNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetLoadMoreState();
    }

    public LoadMoreNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetLoadMoreState();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (loadMoreListener != null && ableLoadMore) {
            // Needs a first child, since getChildAt(0) is read on every scroll change while
            // loading is enabled. rangeY is the largest scroll offset: content of 2000 px in an
            // 800 px view gives 1200, and a 100 px footer moves the trigger to y >= 1100.
            int rangeY = getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
            int offset = footerView != null ? footerView.getMeasuredHeight() : 0;

            // oldY <= y skips upward scrolls. The listener runs on each qualifying scroll change,
            // not once, so repeated calls stop only when loading is disabled.
            if ((oldY <= y) && (y >= (rangeY - offset))) {
                loadMoreListener.onScrollBottom();
            }
        }
    }

    public void setLoadMoreListener(OnScrollBottomListener listener) {
        this.loadMoreListener = listener;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setIsAbleLoadMore(boolean canLoadMore) {
        this.ableLoadMore = canLoadMore;
    }

    public boolean isAbleLoadMore() {
        return this.ableLoadMore;
    }

    private void resetLoadMoreState() {
        this.ableLoadMore = false;
    }

    public interface OnScrollBottomListener {
        void onScrollBottom();
    }
}
