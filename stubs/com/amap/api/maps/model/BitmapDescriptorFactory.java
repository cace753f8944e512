package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): makes icons.
 */
public class BitmapDescriptorFactory {

    /**
     * Ignores the resource id, which AMap loads as the icon.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
