/*
 * Sends view events to the Facebook App Events logger through the single INSTANCE, whose logger is
 * built once, from BaseApplication.getContext(), when the enum is first used.
 */
package com.renvitia.mobileguide.mga.module.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public enum FacebookPixelHelper {
    INSTANCE;

    private final String tag = FacebookPixelHelper.class.getSimpleName();

    private AppEventsLogger logger = AppEventsLogger.newLogger(BaseApplication.getContext());

    public void sendLogEvent(String event) {

        LogHelper.d(tag, "sendLogEvent():: event: " + event);

        Bundle params = new Bundle();
        // Every call sends the same standard viewed-content event; only the content ID parameter
        // carries the caller's string.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }
}
