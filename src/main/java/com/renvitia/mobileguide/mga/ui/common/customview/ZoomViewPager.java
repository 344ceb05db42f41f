/*
 * Extends ViewPager so that an IllegalArgumentException thrown while handling or intercepting a
 * touch event is caught and logged instead of escaping. After such a failure the event is reported
 * as not handled or not intercepted, which lets touch dispatch continue.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.renvitia.mobileguide.mga.utils.LogHelper;

/**
 * 터치 처리 중 발생하는 IllegalArgumentException을 무시하는 ViewPager
 */
public class ZoomViewPager extends ViewPager {
    private String logTag = ZoomViewPager.class.getCanonicalName();
    
    public ZoomViewPager(Context context) {
        super(context);
    }

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogHelper.e(logTag, "exception : "+e.getLocalizedMessage());
        }
        // Reached only when the superclass threw; false reports that the event was not consumed.
        return false;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogHelper.e(logTag, "exception : "+e.getLocalizedMessage());
        }
        return false;
    }
}
