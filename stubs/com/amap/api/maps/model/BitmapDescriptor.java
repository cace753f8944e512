package com.amap.api.maps.model;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): an icon; the stand-in draws none.
 */
public class BitmapDescriptor {
}
