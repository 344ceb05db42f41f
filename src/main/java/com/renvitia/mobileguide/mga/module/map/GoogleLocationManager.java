/*
 * Gets a single location fix from the fused location provider through static, process-wide state.
 * A caller registers its listener with requestConnect(listener) or requestUpdateLocation; once the
 * client connects, onConnected asks for high-accuracy updates, and the first fix is delivered to
 * the listener, after which the listener is cleared and updates are removed. Only one listener is
 * held at a time, so a new request replaces the previous caller's listener. requestCacheLocation
 * returns the last known location without waiting, and requestDisconnect stops updates and drops
 * the client.
 */
package com.renvitia.mobileguide.mga.module.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LogHelper;

/**
 * 구글 위치정보 제공
 */
public class GoogleLocationManager {

    private static final String tag = GoogleLocationManager.class.getSimpleName();

    /**
     * Matched as substrings of the allowed-providers setting in isPlacementInfoOn.
     */
    public static final String PROVIDER_NAME_GPS = "gps";
    public static final String PROVIDER_NAME_NETWORK = "network";

    private static GoogleApiClient.Builder apiClientBuilder = null;
    private static GoogleApiClient apiClient;
    /**
     * The caller waiting for the next fix; null when no request is pending.
     */
    private static IRequestLocationListener locationListener;
    private static GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            LogHelper.d(tag, "onConnected(" + bundle + ")");
            // A listener stored before the client connected is served now, which is how
            // requestConnect(listener) leads to a location request.
            if (locationListener != null) {
                GoogleLocationManager.requestUpdateLocation(locationListener);
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            LogHelper.d(tag, "onConnectionSuspended(" + i + ")");
            // After a suspension the same client is reconnected, which triggers onConnected again.
            apiClient.connect();
        }
    };
    private static GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // A failed connection is only logged; the stored listener stays set and gets no
            // callback until a later connect succeeds.
            LogHelper.d(tag, "onConnectionFailed(" + connectionResult + ")");
        }
    };
    private static LocationListener fusedLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LogHelper.d(tag, "onLocationChanged(" + location + ")");
            if (locationListener != null) {
                locationListener.onLocationChanged(location);
                // Clearing the listener and removing updates right away makes each request
                // one-shot even though updates were requested every 5 seconds.
                locationListener = null;
            }
            if (apiClient != null && apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, fusedLocationListener);
            }
        }
    };

    public static int checkPlayServices(Context context) {

        LogHelper.d(tag, "checkPlayServices()");
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        // Returns the ConnectionResult status code, ConnectionResult.SUCCESS when Play services
        // can be used.
        return instance.isGooglePlayServicesAvailable(context);
    }

    public static void requestConnect(IRequestLocationListener locationListener) {

        LogHelper.d(tag, "requestConnect()");
        GoogleLocationManager.locationListener = locationListener;
        requestConnect();
    }

    public static void requestConnect() {

        LogHelper.d(tag, "requestConnect()");
        // The builder is created once and reused. Every call disconnects any previous client, then
        // builds and connects a new client and replaces the field.
        if (apiClientBuilder == null) {
            apiClientBuilder = new GoogleApiClient.Builder(BaseApplication.getContext());
            apiClientBuilder.addConnectionCallbacks(connectionCallbacks);
            apiClientBuilder.addOnConnectionFailedListener(connectionFailedListener);
            apiClientBuilder.addApi(LocationServices.API);
        }
        if (apiClient != null) {
            apiClient.disconnect();
        }
        apiClient = apiClientBuilder.build();
        apiClient.connect();
    }

    public static void requestDisconnect() {

        LogHelper.d(tag, "requestDisconnect()");
        // Updates are removed first because removal needs the client still connected.
        GoogleLocationManager.requestRemoveUpdate();
        // A connected or still connecting client is disconnected and cleared.
        if (apiClient != null) {
            apiClient.disconnect();
            apiClient = null;
        }
    }

    /**
     * Returns true when a request was made on a connected client or the client is still
     * connecting, in which case onConnected makes the request; otherwise it starts a new
     * connection and returns false, and the stored listener is served once that connection
     * succeeds.
     */
    public static boolean requestUpdateLocation(IRequestLocationListener locationListener) {

        LogHelper.d(tag, "requestUpdateLocation(" + locationListener + ")");
        GoogleLocationManager.locationListener = locationListener;
        boolean isRequested = false;

        if (apiClient != null && (apiClient.isConnected() || apiClient.isConnecting())) {
            if (apiClient != null && apiClient.isConnected()) {
                // Requests a fix every 5000 ms at high accuracy.
                LocationRequest request = LocationRequest.create().setInterval(1000 * 5).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, fusedLocationListener);
                } catch (SecurityException e) {
                    Toast.makeText(BaseApplication.getContext(), R.string.permission_denied_dialog_message, Toast.LENGTH_SHORT).show();
                    LogHelper.e(tag, "Exception: " + e.getMessage());
                    return isRequested;
                }
            }
            isRequested = true;
        } else {
            requestConnect();
        }
        return isRequested;
    }

    /**
     * Returns the last known location or null; when there is no client it only starts connecting
     * and returns null, so the caller has to call again after connecting.
     */
    public static Location requestCacheLocation() {

        LogHelper.d(tag, "requestCacheLocation()");
        Location result = null;

        if (apiClient == null) {
            requestConnect();
        } else {
            try {
                result = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (SecurityException e) {
                Toast.makeText(BaseApplication.getContext(), R.string.permission_denied_dialog_message, Toast.LENGTH_SHORT).show();
                LogHelper.e(tag, "Exception: " + e.getMessage());
            }
        }
        return result;
    }

    public static void requestRemoveUpdate() {

        LogHelper.d(tag, "requestCacheLocation()");
        // Does nothing unless a request is pending and the client is connected.
        if (locationListener != null && apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, fusedLocationListener);
            locationListener = null;
        }
    }

    public static boolean isPlacementInfoOn() {

        // The setting holds the enabled providers as a comma-separated list, so for example
        // gps,network returns true.
        String locationProvidersAllowed = Settings.Secure.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return locationProvidersAllowed.contains(PROVIDER_NAME_GPS) || locationProvidersAllowed.contains(PROVIDER_NAME_NETWORK);
    }

    public static void release() {

        // Clears the pending listener without removing updates; a fix that still arrives removes
        // the updates but reaches no caller.
        if (locationListener != null) {
            locationListener = null;
        }
    }

    public interface IRequestLocationListener {
        void onLocationChanged(Location location);
    }

}
