package com.nhn.android.mapviewer.overlay;

import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPOIitem;

/**
 * Stand-in for the Naver map viewer's NMapPOIdataOverlay: the overlay showing one
 * {@link NMapPOIdata}'s markers on a map view. It keeps the data, the default marker and the
 * focus listener so they can be read back; nothing is drawn.
 */
public class NMapPOIdataOverlay extends NMapOverlay {

    private final NMapPOIdata poiData;
    private final Drawable defaultMarker;
    private OnFocusChangeListener onFocusChangeListener;

    public NMapPOIdataOverlay(NMapPOIdata poiData, Drawable defaultMarker) {
        this.poiData = poiData;
        this.defaultMarker = defaultMarker;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }

    public OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public NMapPOIdata getPOIdata() {
        return poiData;
    }

    public Drawable getDefaultMarker() {
        return defaultMarker;
    }

    /**
     * Hears which marker gets the focus (null when none).
     */
    public interface OnFocusChangeListener {
        void onFocusChanged(NMapPOIdataOverlay overlay, NMapPOIitem item);
    }
}
