package com.nhn.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Naver map SDK's NMapView: the map view. No map tiles are rendered; the view
 * keeps what it is given (client id, scaling, centre and zoom through its {@link NMapController},
 * overlays) so it can be read back.
 */
public class NMapView extends View {

    private final NMapController mapController = new NMapController(this);
    private final List<NMapOverlay> overlays = new ArrayList<>();
    private String clientId;
    private float scalingFactor = 1f;

    public NMapView(Context context) {
        super(context);
    }

    public NMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Scale applied to map labels and symbols (the screen density); the flag says whether map
     * tiles are scaled with it.
     */
    public void setScalingFactor(float scalingFactor, boolean scaleMapTiles) {
        this.scalingFactor = scalingFactor;
        invalidate();
    }

    public float getScalingFactor() {
        return scalingFactor;
    }

    public NMapController getMapController() {
        return mapController;
    }

    public void addOverlay(NMapOverlay overlay) {
        overlays.add(overlay);
        invalidate();
    }

    public List<NMapOverlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }
}
