package com.nhn.android.maps.maplib;

/**
 * Stand-in for the Naver map SDK's NGeoPoint: a WGS84 coordinate, longitude first. Distances are
 * great-circle distances on a spherical earth (haversine), in metres.
 */
public class NGeoPoint {

    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private final double longitude;
    private final double latitude;

    /**
     * A point with no position set (0, 0), which {@link #isValid()} rejects.
     */
    public NGeoPoint() {
        this(0d, 0d);
    }

    public NGeoPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * True for a finite longitude in [-180, 180] and latitude in [-90, 90] other than the unset
     * point (0, 0).
     */
    public boolean isValid() {
        boolean inRange = !Double.isNaN(longitude) && !Double.isNaN(latitude)
                && longitude >= -180d && longitude <= 180d
                && latitude >= -90d && latitude <= 90d;
        return inRange && !(longitude == 0d && latitude == 0d);
    }

    /**
     * Great-circle distance between two points in metres.
     */
    public static double getDistance(NGeoPoint from, NGeoPoint to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.longitude - from.longitude);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override
    public String toString() {
        return "NGeoPoint(longitude=" + longitude + ", latitude=" + latitude + ")";
    }
}
