package com.renvitia.mobileguide.mga.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Helper methods for Views
 */
public final class ViewUtils {

    /**
     * Add a post-layout listener to the {@link View}. The listener will be continually dispatched,
     * up to a max of {@code maxRetries}.
     */
    public static void addOnGlobalLayoutListenerRetry(final View v, final Runnable runnable, final int maxRetries) {
        // The runnable runs on layout passes 0 through maxRetries, so maxRetries + 1 times. On the
        // next pass the listener removes itself. Example: maxRetries 2 runs it three times.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int layoutPassCount = 0;

            @Override
            public void onGlobalLayout() {
                if (layoutPassCount > maxRetries) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }

                runnable.run();
                layoutPassCount++;
            }
        });
    }

    /**
     * Add a pre-draw listener to the {@link View}.
     */
    public static void addOnPreDrawListener(final View v, final Runnable runnable) {
        v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            int layoutPassCount = 0;

            @Override
            public boolean onPreDraw() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    v.getViewTreeObserver().removeOnPreDrawListener(this);
                } else {
                    v.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                if (layoutPassCount > 0) {
                    return true;
                }

                runnable.run();
                layoutPassCount++;
                // Returning false cancels this draw so that the next frame shows what the runnable
                // changed.
                return false;
            }
        });
    }
}
