package com.nhn.android.mapviewer.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.overlay.NMapPOIdata;

/**
 * Stand-in for the Naver map viewer's NMapOverlayManager: creates overlays from data and adds them
 * to its map view. The markers' resources come from the provider each POI data set holds.
 */
public class NMapOverlayManager {

    private final NMapView mapView;

    public NMapOverlayManager(Context context, NMapView mapView, NMapResourceProvider resourceProvider) {
        this.mapView = mapView;
    }

    /**
     * Puts the points of interest on the map as a new overlay; defaultMarker (may be null) stands
     * for items whose marker the resource provider does not supply.
     */
    public NMapPOIdataOverlay createPOIdataOverlay(NMapPOIdata poiData, Drawable defaultMarker) {
        NMapPOIdataOverlay overlay = new NMapPOIdataOverlay(poiData, defaultMarker);
        mapView.addOverlay(overlay);
        return overlay;
    }
}
