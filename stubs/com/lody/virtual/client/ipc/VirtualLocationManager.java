package com.lody.virtual.client.ipc;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.remote.vloc.VLocation;

/**
 * Stand-in (see VirtualCore): each clone's location mode, fake location and custom name, kept per
 * (userId, package) in the engine's preferences.
 */
public class VirtualLocationManager {
    private static final VirtualLocationManager sInstance = new VirtualLocationManager();
    private static final Gson GSON = new Gson();

    public static VirtualLocationManager get() {
        return sInstance;
    }

    public int getMode(int userId, String pkg) {
        // Settings go straight into the preferences held by VirtualCore, while the engine's
        // manager hands them to its location service over IPC.
        return prefs().getInt(VirtualCore.settingKey("mode", userId, pkg), 0);
    }

    public void setMode(int userId, String pkg, int mode) {
        prefs().edit().putInt(VirtualCore.settingKey("mode", userId, pkg), mode).apply();
    }

    public VLocation getLocation(int userId, String pkg) {
        return GSON.fromJson(prefs().getString(VirtualCore.settingKey("location", userId, pkg), null), VLocation.class);
    }

    public void setLocation(int userId, String pkg, VLocation location) {
        prefs().edit().putString(VirtualCore.settingKey("location", userId, pkg), GSON.toJson(location)).apply();
    }

    public String getMyAppName(int userId, String pkg) {
        return prefs().getString(VirtualCore.settingKey("name", userId, pkg), null);
    }

    private static SharedPreferences prefs() {
        return VirtualCore.get().getPreferences();
    }
}
