package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's search SDK (see GeocodeSearch): a point to name, with the search radius in
 * metres; the gazetteer holds map (AMAP) coordinates only.
 */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /**
     * The latLonType is ignored, so GPS points are compared as map coordinates; AMap's query keeps
     * the type and converts GPS points.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
