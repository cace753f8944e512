/*
 * Robolectric tests of the app's LocationManager singleton. Positions come from the shadow system
 * location service's last known GPS location, and geocoding and reverse geocoding are checked for
 * fixed inputs. Every callback appends to the shared results list and is delivered through the
 * main looper. Each step therefore idles the looper before checking, and list indices follow the
 * order of the requests.
 */
package io.virtualapp.home.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {
    /**
     * The same singleton the app uses. init runs before each test so that it works against the
     * current test's application.
     */
    private final LocationManager manager = LocationManager.getManager();
    /**
     * Collects callback outcomes in arrival order: AMapLocation objects, latitudes, address
     * strings or error markers.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void init() {
        manager.init(RuntimeEnvironment.getApplication());
    }

    private void idle() {
        // Runs the tasks queued on the main looper, where the callbacks are posted. Without it the
        // results list stays empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLocationReportsTheDevicesFixOrAnErrorThatLeavesTheLastFix() {
        LocationManager.OnLocationCallback callback = new LocationManager.OnLocationCallback() {
            @Override
            public void onLocationResult(AMapLocation location) {
                results.add(location);
            }

            @Override
            public void onLocationError() {
                results.add("error");
            }
        };
        // No last known location is set yet, so the first request reports an error.
        manager.startLocation(callback);
        idle();
        assertEquals(List.of("error"), results);

        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.1357);
        fix.setLongitude(113.0245);
        android.location.LocationManager device = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        // With a GPS location set, the next request reports the same coordinates to within 1e-9,
        // so no coordinate conversion happens on this path.
        manager.startLocation(callback);
        idle();
        assertEquals(2, results.size());
        assertEquals(28.1357, ((AMapLocation) results.get(1)).getLatitude(), 1e-9);
        assertEquals(113.0245, ((AMapLocation) results.get(1)).getLongitude(), 1e-9);

        shadowOf(device).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, null);
        // With the location cleared, the request errors again. getmLocation still returns the very
        // object from the earlier success, so an error does not clear the stored location.
        manager.startLocation(callback);
        idle();
        assertEquals("error", results.get(2));
        assertSame(results.get(1), manager.getmLocation());
    }

    @Test
    public void geocodingCallsBackWithTheHitOrAnError() {
        LocationManager.OnGeocodeResultCallback geocoded = new LocationManager.OnGeocodeResultCallback() {
            @Override
            public void onGeocodeSearchResult(GeocodeResult result) {
                results.add(result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
            }

            @Override
            public void onGeocodeSearchError() {
                results.add("no point");
            }
        };
        LocationManager.OnRegeocodeResultCallback named = new LocationManager.OnRegeocodeResultCallback() {
            @Override
            public void onRegeocodeSearchResult(RegeocodeResult result) {
                results.add(result.getRegeocodeAddress().getFormatAddress());
            }

            @Override
            public void onRegeocodeSearchError() {
                results.add("no address");
            }
        };
        // For these two inputs both lookups fail, and the error markers arrive in the order the
        // requests were made.
        manager.getLatlon("湖南长沙", geocoded);
        manager.getAddress(new LatLonPoint(28.1387, 113.0245), named);
        idle();
        assertEquals(List.of("no point", "no address"), results);

        // These inputs succeed: the geocode hit's first address has latitude 28.2353, and the
        // point reverse-geocodes to the county address.
        manager.getLatlon("湖南长沙岳麓", geocoded);
        manager.getAddress(new LatLonPoint(28.1367, 113.0245), named);
        idle();
        assertEquals(28.2353, (Double) results.get(2), 1e-9);
        assertEquals("湖南长沙雨花", results.get(3));
    }
}
