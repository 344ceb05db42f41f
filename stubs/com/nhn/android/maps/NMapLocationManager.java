package com.nhn.android.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nhn.android.maps.maplib.NGeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Naver map SDK's NMapLocationManager: finds the device's position through
 * Android's LocationManager and hands it to its listener on the main thread.
 * <p>
 * enableMyLocation fails (false) when neither the GPS nor the network provider is enabled. Otherwise
 * the newest last known fix is delivered at once and later fixes as they come; with no fix within
 * {@link #LOCATION_TIMEOUT_MILLIS} the listener hears of a timeout. A fix outside the map's
 * service area (South Korea) is reported as an unavailable area. Location stays on only while a
 * listener returns true from onLocationChanged.
 */
public class NMapLocationManager {

    /** How long to wait for a fix before reporting a timeout. */
    public static final long LOCATION_TIMEOUT_MILLIS = 10000L;

    /** Bounds of the map's service area. */
    private static final double SERVICE_MIN_LATITUDE = 32.5d;
    private static final double SERVICE_MAX_LATITUDE = 39.0d;
    private static final double SERVICE_MIN_LONGITUDE = 124.0d;
    private static final double SERVICE_MAX_LONGITUDE = 132.0d;

    private final LocationManager systemLocationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnLocationChangeListener> listeners = new ArrayList<>();
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };
    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toGeoPoint(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private boolean enabled;
    private NGeoPoint myLocation;

    public NMapLocationManager(Context context) {
        systemLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Turns location on. False when no location provider is enabled (or location is not
     * permitted); the listener then hears nothing.
     */
    public boolean enableMyLocation(boolean enableCompass) {
        String provider = findEnabledProvider();
        if (provider == null) {
            return false;
        }
        if (!enabled) {
            try {
                systemLocationManager.requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                return false;
            }
            enabled = true;
        }

        handler.removeCallbacks(timeoutRunnable);
        final Location lastKnown = findLastKnownLocation();
        if (lastKnown != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(toGeoPoint(lastKnown));
                }
            });
        } else {
            handler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT_MILLIS);
        }
        return true;
    }

    public void disableMyLocation() {
        handler.removeCallbacksAndMessages(null);
        if (enabled) {
            systemLocationManager.removeUpdates(systemListener);
            enabled = false;
        }
    }

    public boolean isMyLocationEnabled() {
        return enabled;
    }

    /**
     * The last position found, or null before the first fix.
     */
    public NGeoPoint getMyLocation() {
        return myLocation;
    }

    /**
     * Sets the one listener that hears of locations, replacing any listener set before.
     */
    public void setOnLocationChangeListener(OnLocationChangeListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The live list of listeners; removing from it unregisters them.
     */
    public List<OnLocationChangeListener> getLocationChangeListenrs() {
        return listeners;
    }

    private void deliver(NGeoPoint point) {
        if (!enabled) {
            return;
        }
        handler.removeCallbacks(timeoutRunnable);
        myLocation = point;

        boolean keepUpdating = false;
        boolean inServiceArea = isInServiceArea(point);
        for (OnLocationChangeListener listener : new ArrayList<>(listeners)) {
            if (inServiceArea) {
                keepUpdating |= listener.onLocationChanged(this, point);
            } else {
                listener.onLocationUnavailableArea(this, point);
            }
        }
        if (!keepUpdating) {
            disableMyLocation();
        }
    }

    private void onTimeout() {
        if (!enabled) {
            return;
        }
        disableMyLocation();
        for (OnLocationChangeListener listener : new ArrayList<>(listeners)) {
            listener.onLocationUpdateTimeout(this);
        }
    }

    private String findEnabledProvider() {
        if (systemLocationManager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (systemLocationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }

    /**
     * The newest last known fix of the GPS and network providers.
     */
    private Location findLastKnownLocation() {
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = systemLocationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // Provider not permitted or unknown: no fix from it.
            }
        }
        return newest;
    }

    private static NGeoPoint toGeoPoint(Location location) {
        return new NGeoPoint(location.getLongitude(), location.getLatitude());
    }

    private static boolean isInServiceArea(NGeoPoint point) {
        return point.getLatitude() >= SERVICE_MIN_LATITUDE && point.getLatitude() <= SERVICE_MAX_LATITUDE
                && point.getLongitude() >= SERVICE_MIN_LONGITUDE && point.getLongitude() <= SERVICE_MAX_LONGITUDE;
    }

    /**
     * Hears of locations found by the manager.
     */
    public interface OnLocationChangeListener {

        /**
         * A position inside the service area. Return true to keep receiving positions.
         */
        boolean onLocationChanged(NMapLocationManager locationManager, NGeoPoint myLocation);

        void onLocationUpdateTimeout(NMapLocationManager locationManager);

        void onLocationUnavailableArea(NMapLocationManager locationManager, NGeoPoint myLocation);
    }
}
