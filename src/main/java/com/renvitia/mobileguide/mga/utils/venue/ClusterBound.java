/*
 * Pairs a geographic center point with a float radius; both are set only by the constructor and
 * then only read through getters.
 */
package com.renvitia.mobileguide.mga.utils.venue;

import com.nhn.android.maps.maplib.NGeoPoint;

/**
 * 클러스터의 경계 정보를 나타내는 클래스
 */

public class ClusterBound {

    private NGeoPoint centerPoint;
    private float     bound;

    public ClusterBound(NGeoPoint centerPoint, float bound) {
        this.centerPoint = centerPoint;
        this.bound = bound;
    }

    public NGeoPoint getCenterPoint() {
        return centerPoint;
    }

    public float getBound() {
        return bound;
    }
}
