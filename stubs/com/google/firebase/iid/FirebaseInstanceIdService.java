package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's FirebaseInstanceIdService: the service told through
 * {@link #onTokenRefresh()} that the registration token has changed. There is no registration
 * server; a refresh is signalled by calling onTokenRefresh on the created service.
 */
public class FirebaseInstanceIdService extends Service {

    /**
     * Called when the token changes; does nothing here.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
