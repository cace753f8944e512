/*
 * A Robolectric test that starts AboutUsActivity, reads the version, app name and package from its
 * text views, and checks that tapping anywhere on the root view finishes the activity.
 */
package io.virtualapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.virtualapp.home.AboutUsActivity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsVersionNameAndPackageAndClosesOnTap() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version is shown with a "v " prefix before the version name.
        assertEquals("v 1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("定位分身", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("io.virtualapp", ((TextView) activity.findViewById(R.id.tv_package)).getText().toString());
        // The click handler is on the root view itself, so a tap on any child without its own
        // handler closes the screen.
        activity.findViewById(R.id.root).performClick();
        assertTrue(activity.isFinishing());
    }
}
