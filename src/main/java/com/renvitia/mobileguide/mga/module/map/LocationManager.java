/*
 * Holds the app's single Naver map location manager and decides the user type from location.
 * requestUserType answers with the stored preference when the configuration is on; otherwise it
 * reverse-geocodes the given point through GeoCoderAsyncTask, and dispatchUserType turns the first
 * address into 1 for Korea or 0 for anywhere else.
 */
package com.renvitia.mobileguide.mga.module.map;

import android.location.Address;
import android.text.TextUtils;

import com.nhn.android.maps.NMapLocationManager;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.ConfigurationHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.Iterator;
import java.util.List;

import unnamed.LocationGeoCoderListener;

/**
 * 네이버 지도 위치정보 제공
 * 위치 정보를 통해 국가 정보 확보
 */
public enum LocationManager {

    INSTANCE;

    private final String tag = LocationManager.class.getSimpleName();

    /**
     * Null until createLocationManager runs and after releaseLocationManager; the other methods
     * except getLocationManager check for it.
     */
    private NMapLocationManager locationManager;

    public void createLocationManager() {
        // Releasing first disables location on any previous instance and empties its listeners
        // before it is replaced.
        releaseLocationManager();
        locationManager = new NMapLocationManager(BaseApplication.getContext());
    }

    public void releaseLocationManager() {
        if (locationManager != null) {
            locationManager.disableMyLocation();
            // Each registered location-change listener is removed through the iterator before the
            // reference is dropped.
            for (Iterator<NMapLocationManager.OnLocationChangeListener> iterator = locationManager.getLocationChangeListenrs().iterator(); iterator.hasNext(); ) {
                NMapLocationManager.OnLocationChangeListener listener = iterator.next();
                iterator.remove();
            }
            locationManager = null;
        }
    }

    public NMapLocationManager getLocationManager() {
        return locationManager;
    }

    public NGeoPoint getMyLocation() {
        return locationManager == null ? null : locationManager.getMyLocation();
    }

    public void setOnLocationChangeListener(NMapLocationManager.OnLocationChangeListener listener) {
        if (locationManager != null) {
            locationManager.setOnLocationChangeListener(listener);
        }
    }

    public boolean enableMyLocation(boolean enableCompass) {
        return locationManager != null && locationManager.enableMyLocation(enableCompass);
    }

    /**
     * 사용자 구분 정보 요청
     * 설정이 켜져 있으면 저장된 값, 아니면 좌표의 국가 정보로 판단한다.
     *
     * @param geoPoint 좌표값
     * @param listener 리스너
     */
    public void requestUserType(NGeoPoint geoPoint, UserTypeListener listener) {

        if (listener != null) {
            if (!ConfigurationHelper.INSTANCE.isConfigurationOn()) {
                if (geoPoint == null) {
                    // Without a point no lookup is made and the answer is 0, the same as a
                    // non-Korean address.
                    listener.onResponseUserType(0);
                } else {
                    // The point and the listener wrapper go to the task as its two arguments.
                    new GeoCoderAsyncTask().execute(geoPoint, LocationGeoCoderListener.create(this, listener));
                }
            } else {
                // With the configuration on, the stored user type is returned as is, without
                // checking location.
                listener.onResponseUserType(PreferenceHelper.INSTANCE.getUserType());
            }
        }
    }


    /**
     * 조회된 주소가 한국이면 1, 아니면 0을 응답한다.
     */
    public static void dispatchUserType(LocationManager locationManager, UserTypeListener listener, List resultList) {

        if (locationManager.isInKoreaFromList(resultList)) {
            listener.onResponseUserType(1);
        } else {
            listener.onResponseUserType(0);
        }
    }

    private boolean isInKoreaFromList(List<Address> resultList) {

        // Only the first address is examined; a null or empty list counts as not in Korea.
        return isInKorea(resultList != null && !resultList.isEmpty() ? resultList.get(0) : null);
    }

    private boolean isInKorea(Address address) {

        boolean isInKorea = false;
        if (address != null) {
            final String countryCode = address.getCountryCode();
            if (countryCode != null) {
                LogHelper.d(tag, "isInKorea():: current country code: " + countryCode);
                // The country code is upper-cased before comparison, so kr or KR both give true; a
                // missing code gives false.
                isInKorea = TextUtils.equals("KR", countryCode.toUpperCase());
            }
        }
        return isInKorea;
    }

    public interface UserTypeListener {
        void onResponseUserType(int userType);
    }

}
