/*
 * Every defer() call returns the same static manager, created when the class loads, so all
 * background work shares it; dpToPx scales by the density of the given context's display.
 */
package io.virtualapp.abs.ui;

import android.content.Context;
import android.util.TypedValue;

import org.jdeferred.android.AndroidDeferredManager;

/**
 * UI helpers: background work whose callbacks come back on the main thread, and dp conversion.
 */
public class VUiKit {
    private static final AndroidDeferredManager gDM = new AndroidDeferredManager();

    public static AndroidDeferredManager defer() {
        return gDM;
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates rather than rounds: at density 1.5, 5 dp gives 7.5 and becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
