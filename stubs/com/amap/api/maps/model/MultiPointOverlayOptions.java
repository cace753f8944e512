package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): how a multi-point overlay draws its points;
 * the stand-in draws nothing, so it keeps none of it.
 */
public class MultiPointOverlayOptions {

    /**
     * The icon and anchor are dropped here, while AMap's options keep them for drawing the points.
     */
    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MultiPointOverlayOptions anchor(float u, float v) {
        return this;
    }
}
