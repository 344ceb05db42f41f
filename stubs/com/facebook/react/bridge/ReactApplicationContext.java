package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.lang.ref.WeakReference;

/**
 * Stand-in for React Native's ReactApplicationContext: the application context the native modules
 * share, which also knows the activity currently hosting React (set on resume, cleared when that
 * activity pauses or is destroyed).
 */
public class ReactApplicationContext extends ContextWrapper {

    private WeakReference<Activity> currentActivity;

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public void onHostPause(Activity activity) {
        clearIfCurrent(activity);
    }

    public void onHostDestroy(Activity activity) {
        clearIfCurrent(activity);
    }

    /**
     * The resumed host activity, or null when none is resumed.
     */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    private void clearIfCurrent(Activity activity) {
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
