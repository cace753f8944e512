package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's search SDK (see GeocodeSearch): the name of a point.
 */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
