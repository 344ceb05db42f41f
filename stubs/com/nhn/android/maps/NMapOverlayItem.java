package com.nhn.android.maps;

import com.nhn.android.maps.maplib.NGeoPoint;

/**
 * Stand-in for the Naver map SDK's NMapOverlayItem: one item of an overlay (a point with a title).
 * Item states are bit flags; {@link #STATE_FOCUSED} marks the focused (selected) item.
 */
public class NMapOverlayItem {

    public static final int STATE_FOCUSED = 0x1;

    private final NGeoPoint point;
    private final String title;

    public NMapOverlayItem(NGeoPoint point, String title) {
        this.point = point;
        this.title = title;
    }

    public NGeoPoint getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public static boolean isFocusedState(int state) {
        return (state & STATE_FOCUSED) != 0;
    }
}
