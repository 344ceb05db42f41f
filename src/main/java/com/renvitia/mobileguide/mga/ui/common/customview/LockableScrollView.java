/*
 * Horizontal scroll view whose finger scrolling can be switched off while its children still
 * receive touches; only the two touch handlers read the flag, so scrolling from code is
 * unaffected.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Extend HorizontalScrollView to disable scrolling by swiping fingers
 */
public class LockableScrollView extends HorizontalScrollView {
    private boolean scrollEnable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollEnable(boolean isEnable) {
        scrollEnable = isEnable;
    }

    public boolean isScrollable() {
        return scrollEnable;
    }

    /**
     * Rejecting ACTION_DOWN while locked means this view gets none of that gesture's later events,
     * so moves never scroll it; other actions still reach the parent class, such as those of a
     * gesture that began before locking.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !scrollEnable) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the view never intercepts, so drags pass through to its children.
        return scrollEnable && super.onInterceptTouchEvent(ev);
    }
}
