package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics: there is no analytics server; logged events
 * (while collection is enabled) and the current screen are kept (per process) so they can be seen.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> loggedEvents = new ArrayList<>();
    private boolean analyticsCollectionEnabled = true;
    private String currentScreenName;
    private String currentScreenClass;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        analyticsCollectionEnabled = enabled;
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreenName = screenName;
        currentScreenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (analyticsCollectionEnabled) {
            loggedEvents.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params), currentScreenName));
        }
    }

    public synchronized boolean isAnalyticsCollectionEnabled() {
        return analyticsCollectionEnabled;
    }

    public synchronized String getCurrentScreenName() {
        return currentScreenName;
    }

    public synchronized String getCurrentScreenClass() {
        return currentScreenClass;
    }

    /**
     * The events logged so far, oldest first.
     */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }

    /**
     * One logged event: its name, its parameters and the screen current when it was logged.
     */
    public static class LoggedEvent {

        private final String name;
        private final Bundle params;
        private final String screenName;

        LoggedEvent(String name, Bundle params, String screenName) {
            this.name = name;
            this.params = params;
            this.screenName = screenName;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }

        public String getScreenName() {
            return screenName;
        }
    }

    /** Standard event parameter names. */
    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";
    }

    /** Standard event names. */
    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
