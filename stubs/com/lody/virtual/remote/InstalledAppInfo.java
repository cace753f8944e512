package com.lody.virtual.remote;

/**
 * Stand-in (see VirtualCore): one clone, an app installed for one virtual user.
 */
public class InstalledAppInfo {
    public final String packageName;
    public final int userId;

    public InstalledAppInfo(String packageName, int userId) {
        this.packageName = packageName;
        this.userId = userId;
    }
}
