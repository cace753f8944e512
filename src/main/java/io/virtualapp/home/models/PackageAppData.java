/*
 * Wraps an AppInfo for user 0 and copies its package name into a public final field.
 */
package io.virtualapp.home.models;

import android.graphics.drawable.Drawable;

/**
 * The first clone of an app, installed for virtual user 0.
 */
public class PackageAppData implements AppData {
    public final String packageName;
    private final AppInfo appInfo;

    public PackageAppData(AppInfo appInfo) {
        this.appInfo = appInfo;
        this.packageName = appInfo.packageName;
    }

    @Override
    public String getName() {
        // toString turns the loaded CharSequence label into plain text.
        return appInfo.name.toString();
    }

    @Override
    public Drawable getIcon() {
        return appInfo.icon;
    }
}
