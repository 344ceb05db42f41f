package com.nhn.android.maps;

/**
 * Stand-in for the Naver map SDK's NMapOverlay: something drawn on top of an {@link NMapView},
 * kept in the view's overlay list.
 */
public abstract class NMapOverlay {
}
