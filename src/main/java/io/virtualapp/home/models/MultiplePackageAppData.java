/*
 * Wraps an AppInfo together with the virtual user it was installed for. AppRepository builds one
 * for any user other than 0.
 */
package io.virtualapp.home.models;

import android.graphics.drawable.Drawable;

/**
 * A further clone of an app, installed for its own virtual user.
 */
public class MultiplePackageAppData implements AppData {
    public final AppInfo appInfo;
    public final int userId;

    public MultiplePackageAppData(AppInfo appInfo, int userId) {
        this.appInfo = appInfo;
        this.userId = userId;
    }

    @Override
    public String getName() {
        // Shows the user one-based: user 1 reads as "Name (2)", because the first clone is the
        // unnumbered PackageAppData.
        return appInfo.name + " (" + (userId + 1) + ")";
    }

    @Override
    public Drawable getIcon() {
        return appInfo.icon;
    }
}
