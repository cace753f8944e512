package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's search SDK (see GeocodeSearch): a place name to look up. The gazetteer
 * covers one country, so the city that would narrow the search is not needed.
 */
public class GeocodeQuery {
    private final String locationName;

    /**
     * The city is ignored here, whereas AMap's query keeps it and narrows the search by it.
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
