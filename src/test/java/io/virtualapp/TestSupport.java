/*
 * Helpers for Robolectric tests whose work finishes on other threads. await alternately runs the
 * paused main looper and sleeps in real time until a condition holds, and latestToast reads the
 * text of the most recent toast whatever kind of view it uses.
 */
package io.virtualapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowToast;

/** Waits for background work whose results come back through the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The condition is checked only after the main looper has been idled, so even a condition that
     * is already true costs one 50 ms step. Each round advances the looper clock by 50 ms and
     * sleeps 20 ms of real time so that other threads can post their results. After 10 s of real
     * time it fails with an AssertionError, and an interrupt also ends the wait as an
     * AssertionError.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // advancing the clock also runs frames, so views lay out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast, plain or utilcode's (which sets a custom view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // Returns null when no toast has been shown, so a test can check that no toast was
            // shown with assertNull.
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
