package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: one push message, with its data payload
 * and an optional notification part. Built with {@link Builder}.
 */
public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    /**
     * The data payload (empty when the message has none).
     */
    public Map<String, String> getData() {
        return data;
    }

    /**
     * The notification part, or null.
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * Builds a message from data entries and an optional notification part.
     */
    public static class Builder {

        private final Map<String, String> data = new LinkedHashMap<>();
        private Notification notification;

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data, notification);
        }
    }

    /**
     * The notification part of a message: a title and body given as text or as localisation keys
     * with format arguments.
     */
    public static class Notification {

        private final String title;
        private final String body;
        private final String titleLocalizationKey;
        private final String[] titleLocalizationArgs;
        private final String bodyLocalizationKey;
        private final String[] bodyLocalizationArgs;

        public Notification(String title, String body,
                            String titleLocalizationKey, String[] titleLocalizationArgs,
                            String bodyLocalizationKey, String[] bodyLocalizationArgs) {
            this.title = title;
            this.body = body;
            this.titleLocalizationKey = titleLocalizationKey;
            this.titleLocalizationArgs = titleLocalizationArgs;
            this.bodyLocalizationKey = bodyLocalizationKey;
            this.bodyLocalizationArgs = bodyLocalizationArgs;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getTitleLocalizationKey() {
            return titleLocalizationKey;
        }

        public String[] getTitleLocalizationArgs() {
            return titleLocalizationArgs;
        }

        public String getBodyLocalizationKey() {
            return bodyLocalizationKey;
        }

        public String[] getBodyLocalizationArgs() {
            return bodyLocalizationArgs;
        }
    }
}
