package com.nhn.android.maps.overlay;

import android.content.Context;

/**
 * Stand-in for the Naver map SDK's NMapCircleStyle: how a circle overlay is drawn (line type, and
 * stroke and fill colours, each given as an RGB colour plus an alpha of 0-255).
 */
public class NMapCircleStyle {

    private int lineType;
    private int strokeColor;
    private int fillColor;

    public NMapCircleStyle(Context context) {
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setStrokeColor(int color, int alpha) {
        strokeColor = withAlpha(color, alpha);
    }

    public void setFillColor(int color, int alpha) {
        fillColor = withAlpha(color, alpha);
    }

    public int getLineType() {
        return lineType;
    }

    /** The stroke colour as ARGB. */
    public int getStrokeColor() {
        return strokeColor;
    }

    /** The fill colour as ARGB. */
    public int getFillColor() {
        return fillColor;
    }

    private static int withAlpha(int color, int alpha) {
        return ((alpha & 0xFF) << 24) | (color & 0x00FFFFFF);
    }
}
