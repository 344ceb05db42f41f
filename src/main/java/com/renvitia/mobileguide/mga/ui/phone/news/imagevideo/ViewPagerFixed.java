/*
 * A ZoomViewPager whose touch handling catches any IllegalArgumentException from the base class,
 * logs its message and reports the event as unhandled instead of letting the exception escape.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class ViewPagerFixed extends ZoomViewPager {
    private final String logTag = ViewPagerFixed.class.getSimpleName();

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stays false when the base call throws, so the event counts as not consumed.
        boolean ret = false;
        try {
            ret = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Same handling for interception: a thrown exception means the event is not intercepted.
        boolean ret = false;
        try {
            ret = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
        return ret;
    }
}
