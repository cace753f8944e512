package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (location is a device, not rebuilt here): each start
 * reports, on the main thread, the newest last known fix of the platform LocationManager's
 * providers, or an AMapLocation with error code NO_FIX when none has one.
 */
public class AMapLocationClient {
    private static final int NO_FIX = 12;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Ignored here; AMap applies the option's mode and interval.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one report per call; AMap's client keeps reporting at each interval unless
     * once-location is set.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private void report() {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (listener != null) {
            listener.onLocationChanged(newest == null ? new AMapLocation("lbs", NO_FIX) : new AMapLocation(newest));
        }
    }
}
