/*
 * A mutable holder filled field by field in AppRepository.loadAppInfo. name keeps the label
 * exactly as it was loaded.
 */
package io.virtualapp.home.models;

import android.graphics.drawable.Drawable;

/**
 * An app installed on the device, which can be added to the virtual space.
 */
public class AppInfo {
    public String packageName;
    public CharSequence name;
    public Drawable icon;
}
