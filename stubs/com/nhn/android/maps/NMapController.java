package com.nhn.android.maps;

import com.nhn.android.maps.maplib.NGeoPoint;

/**
 * Stand-in for the Naver map SDK's NMapController: moves an {@link NMapView}'s centre and zoom
 * level and keeps them so they can be read back.
 */
public class NMapController {

    private final NMapView mapView;
    private NGeoPoint mapCenter;
    private int zoomLevel;

    NMapController(NMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Moves the map centre to the point (no animation is drawn).
     */
    public void animateTo(NGeoPoint point) {
        mapCenter = point;
        mapView.invalidate();
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
        mapView.invalidate();
    }

    public void setMapCenter(double longitude, double latitude, int zoomLevel) {
        this.mapCenter = new NGeoPoint(longitude, latitude);
        this.zoomLevel = zoomLevel;
        mapView.invalidate();
    }

    public NGeoPoint getMapCenter() {
        return mapCenter;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
