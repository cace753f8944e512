/*
 * Holds no data, only the shared extra key, so the sending and receiving screens use the same
 * string.
 */
package io.virtualapp.home.location;

/**
 * The point picked on the map: SelectVirtualAddressActivity returns it (an AddrModel) under
 * INTENT_NAME.
 */
public class MapPointModel {
    public static final String INTENT_NAME = "map_point";
}
