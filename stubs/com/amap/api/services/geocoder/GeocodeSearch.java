package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's geocoding server (not available here): answers later, on the main thread,
 * from gazetteer.txt beside this file ("province city county latitude longitude" per line, the
 * places of the app's address picker; read relative to the project root). A name is found when it
 * is a place's three names run together; a point gets the nearest place within the query's radius,
 * named the same way. Found: code FOUND; else NOT_FOUND and no result.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int FOUND = 1000;
    private static final int NOT_FOUND = 1901;
    private static final File GAZETTEER = new File("stubs/com/amap/api/services/geocoder/gazetteer.txt");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    /**
     * The context is ignored because nothing goes to a server, while AMap's search uses the
     * context to reach its service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        // Each lookup rereads the gazetteer file on the main thread.
        handler.post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            for (String[] place : places()) {
                // Only an exact run-together name matches here, while AMap's server also resolves
                // partial or differently written addresses.
                if (name(place).equals(query.getLocationName())) {
                    found.add(new GeocodeAddress(point(place)));
                }
            }
            listener.onGeocodeSearched(found.isEmpty() ? null : new GeocodeResult(found), found.isEmpty() ? NOT_FOUND : FOUND);
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            String nearest = null;
            float nearestDistance = query.getRadius();
            float[] distance = new float[1];
            for (String[] place : places()) {
                LatLonPoint point = point(place);
                Location.distanceBetween(query.getPoint().getLatitude(), query.getPoint().getLongitude(), point.getLatitude(), point.getLongitude(), distance);
                if (distance[0] <= nearestDistance) {
                    nearest = name(place);
                    nearestDistance = distance[0];
                }
            }
            listener.onRegeocodeSearched(nearest == null ? null : new RegeocodeResult(new RegeocodeAddress(nearest)), nearest == null ? NOT_FOUND : FOUND);
        });
    }

    private static List<String[]> places() {
        try {
            List<String[]> places = new ArrayList<>();
            // A missing or unreadable gazetteer throws on the main thread rather than being
            // reported through the listener's code as AMap's failures are.
            for (String line : Files.readAllLines(GAZETTEER.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    places.add(line.trim().split("\\s+"));
                }
            }
            return places;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String name(String[] place) {
        return place[0] + place[1] + place[2];
    }

    private static LatLonPoint point(String[] place) {
        return new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
    }
}
