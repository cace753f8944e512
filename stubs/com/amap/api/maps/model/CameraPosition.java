package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): where the camera looks and how near.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
