package com.amap.api.maps;

/**
 * Stand-in for AMap's map (see MapView): map-wide settings; the stand-in draws no map, so there is
 * no world grid to load.
 */
public class MapsInitializer {

    public static void loadWorldGridMap(boolean load) {
    }
}
