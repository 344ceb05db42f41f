package com.nhn.android.maps.overlay;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.maplib.NGeoPoint;

/**
 * Stand-in for the Naver map SDK's NMapPOIitem: a point of interest, i.e. an overlay item with the
 * marker resource it is drawn with and the caller's id.
 */
public class NMapPOIitem extends NMapOverlayItem {

    private final int markerId;
    private final int id;

    public NMapPOIitem(NGeoPoint point, String title, int markerId, int id) {
        super(point, title);
        this.markerId = markerId;
        this.id = id;
    }

    public int getMarkerId() {
        return markerId;
    }

    public int getId() {
        return id;
    }
}
