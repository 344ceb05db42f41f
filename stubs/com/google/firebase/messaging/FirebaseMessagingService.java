package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service a push message is
 * delivered to through {@link #onMessageReceived(RemoteMessage)}. There is no push server; a
 * message built with {@link RemoteMessage.Builder} is delivered by calling onMessageReceived on
 * the created service.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Called for each message received; does nothing here.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
