package com.renvitia.mobileguide.mga.ui.common.customview.appbar;

import android.graphics.Color;

/**
 * Helpers for views that change with the scroll position.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * The color's RGB with the given alpha (0 transparent .. 1 opaque; values outside are clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.round(Math.min(1f, Math.max(0f, alpha)) * 255);
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }
}
