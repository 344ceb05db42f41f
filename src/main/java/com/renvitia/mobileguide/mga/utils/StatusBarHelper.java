package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar helper
 */
public enum StatusBarHelper {
    INSTANCE;

    /**
     * Height of the status bar in pixels, read from the system's "status_bar_height" dimension.
     * 0 when the system has none.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
