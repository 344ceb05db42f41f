package com.nhn.android.maps;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Naver map SDK's NMapContext: the map's host, driven through its owner's
 * lifecycle, holding the map views set up with it. It keeps the views and whether it is resumed;
 * destroying it lets the views go.
 */
public class NMapContext {

    private final List<NMapView> mapViews = new ArrayList<>();
    private boolean resumed;

    public NMapContext(Context context) {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        mapViews.clear();
    }

    public void setupMapView(NMapView mapView) {
        if (!mapViews.contains(mapView)) {
            mapViews.add(mapView);
        }
    }

    public List<NMapView> getMapViews() {
        return Collections.unmodifiableList(mapViews);
    }

    public boolean isResumed() {
        return resumed;
    }
}
