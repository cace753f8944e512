/*
 * The common face of first and further clones, so one list can hold both kinds.
 */
package io.virtualapp.home.models;

import android.graphics.drawable.Drawable;

/**
 * A clone in the virtual space, as the lists show it.
 */
public interface AppData {
    String getName();

    Drawable getIcon();
}
