package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location SDK (see AMapLocationClient): a fix, or an error code when there
 * is none (0 means a fix).
 */
public class AMapLocation extends Location {
    private final int errorCode;

    public AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
