package com.amap.api.location;

/**
 * Stand-in for AMap's location SDK (see CoordinateConverter): a latitude/longitude pair.
 */
public class DPoint {
    private final double latitude;
    private final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
