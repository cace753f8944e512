package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): a point of a multi-point overlay, with the
 * object the app ties to it.
 */
public class MultiPointItem {
    private final LatLng latLng;
    private Object object;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
