package com.renvitia.mobileguide.mga.utils.sns;

import android.text.TextUtils;

/**
 * SNS helper
 */
public final class SnsHelper {

    private SnsHelper() {
    }

    /**
     * Error message of a failed SNS request: the throwable's message, or its class name when it
     * has none.
     */
    public static String mapError(Throwable throwable) {
        String message = throwable.getMessage();
        return TextUtils.isEmpty(message) ? throwable.getClass().getSimpleName() : message;
    }
}
