package com.nhn.android.maps.overlay;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.mapviewer.overlay.NMapResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Naver map SDK's NMapPOIdata: the points of interest of one overlay, filled
 * between beginPOIdata and endPOIdata, with the resource provider their markers come from.
 */
public class NMapPOIdata {

    private final NMapResourceProvider resourceProvider;
    private final List<NMapPOIitem> items;

    public NMapPOIdata(int capacity, NMapResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        this.items = new ArrayList<>(capacity);
    }

    /**
     * Starts a new set of items, dropping the previous ones.
     */
    public void beginPOIdata(int count) {
        items.clear();
    }

    public NMapPOIitem addPOIitem(NGeoPoint point, String title, int markerId, int id) {
        NMapPOIitem item = new NMapPOIitem(point, title, markerId, id);
        items.add(item);
        return item;
    }

    public void endPOIdata() {
    }

    public List<NMapPOIitem> getPOIitems() {
        return Collections.unmodifiableList(items);
    }

    public NMapResourceProvider getResourceProvider() {
        return resourceProvider;
    }
}
