/*
 * Deprecated base for fragments that host an NMapView. It creates one NMapContext per fragment in
 * onCreate and relays each lifecycle step to it. The context is started and resumed after the
 * fragment, and stopped and destroyed before it. Subclasses pass their map view to initMapView,
 * and requestCurrentLocation adapts the shared LocationManager's callbacks to the simpler
 * LocationChangeListener.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.nhn.android.maps.NMapContext;
import com.nhn.android.maps.NMapLocationManager;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.map.LocationManager;

@Deprecated
public abstract class BaseOldMapFragment extends BaseFragment {

    /**
     * Null until onCreate runs, which is why each lifecycle relay checks it.
     */
    private NMapContext mapContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapContext = new NMapContext(getActivity());
        mapContext.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mapContext != null) {
            mapContext.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mapContext != null) {
            mapContext.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapContext != null) {
            mapContext.onPause();
        }
    }

    @Override
    public void onStop() {
        // Stop and destroy reach the map context before super, the reverse of the start and resume
        // order.
        if (mapContext != null) {
            mapContext.onStop();
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mapContext != null) {
            mapContext.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Does nothing unless a view is given and onCreate has already built the context. The scaling
     * factor is the display density, for example 2.0 on a screen with twice the baseline pixel
     * density.
     */
    protected void initMapView(NMapView oldMapView) {
        if (oldMapView != null && mapContext != null) {
            oldMapView.setClientId(getApiClientId()); // 클라이언트 아이디 설정
            mapContext.setupMapView(oldMapView);

            float dpi = getResources().getDisplayMetrics().density;
            oldMapView.setScalingFactor(dpi, true);
        }
    }

    /**
     * A null listener skips the request entirely. LocationManager.INSTANCE is a single shared
     * object, so every call installs its callbacks on that same manager.
     */
    protected void requestCurrentLocation(final LocationChangeListener listener) {
        if (listener != null) {
            LocationManager locationManager = LocationManager.INSTANCE;
            locationManager.setOnLocationChangeListener(new NMapLocationManager.OnLocationChangeListener() {
                @Override
                public boolean onLocationChanged(NMapLocationManager nMapLocationManager, NGeoPoint nGeoPoint) {
                    listener.onLocationChanged(nGeoPoint);
                    return false;
                }

                @Override
                public void onLocationUpdateTimeout(NMapLocationManager nMapLocationManager) {
                    listener.onLocationUpdateTimeout();
                }

                @Override
                public void onLocationUnavailableArea(NMapLocationManager nMapLocationManager, NGeoPoint nGeoPoint) {
                    // Location tracking is switched off before the listener hears about the
                    // unavailable area.
                    nMapLocationManager.disableMyLocation();
                    listener.onLocationUnavailableArea(nGeoPoint);
                }
            });

            // A false result from enabling location is reported to the listener as
            // onDisableSystemSettings.
            if (!locationManager.enableMyLocation(false)) {
                listener.onDisableSystemSettings();
            }
        }
    }

    private String getApiClientId() {
        return getString(R.string.naver_api_client_id);
    }

    /**
     * Callbacks that receive plain NGeoPoints, without the library's location manager argument.
     */
    public interface LocationChangeListener {
        void onLocationChanged(NGeoPoint geoPoint);

        void onLocationUpdateTimeout();

        void onLocationUnavailableArea(NGeoPoint geoPoint);

        void onDisableSystemSettings();
    }
}
