package com.lody.virtual.client.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lody.virtual.remote.InstalledAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the virtual-space engine (a host program, not rebuilt here). It keeps which apps
 * are cloned for which virtual user, and each clone's location settings, in the app's
 * preferences, and asks the launcher for shortcuts; no clone actually runs.
 */
public final class VirtualCore {
    private static final VirtualCore sCore = new VirtualCore();
    private static final Gson GSON = new Gson();
    private Context mContext;

    public static VirtualCore get() {
        return sCore;
    }

    public void startup(Context context) {
        // Only the application context is kept here, while the engine's startup also brings up its
        // own services.
        mContext = context.getApplicationContext();
    }

    public SharedPreferences getPreferences() {
        return mContext.getSharedPreferences("virtual_core", Context.MODE_PRIVATE);
    }

    /** Every clone, oldest first. */
    public synchronized List<InstalledAppInfo> getInstalledApps() {
        List<InstalledAppInfo> apps = GSON.fromJson(getPreferences().getString("apps", "[]"),
                new TypeToken<List<InstalledAppInfo>>() {}.getType());
        return apps;
    }

    public synchronized boolean isAppInstalledAsUser(int userId, String packageName) {
        return indexOf(getInstalledApps(), userId, packageName) >= 0;
    }

    public synchronized void installPackageAsUser(int userId, String packageName) {
        List<InstalledAppInfo> apps = getInstalledApps();
        if (indexOf(apps, userId, packageName) < 0) {
            // The clone is only recorded here; nothing is installed or made runnable, unlike the
            // engine, which prepares the package to run for that user.
            apps.add(new InstalledAppInfo(packageName, userId));
            getPreferences().edit().putString("apps", GSON.toJson(apps)).apply();
        }
    }

    /** The preference key of one of a clone's settings (mode, location, name). */
    public static String settingKey(String setting, int userId, String packageName) {
        return setting + "/" + userId + "/" + packageName;
    }

    /** Removes the clone together with its location settings. */
    public synchronized void uninstallPackageAsUser(String packageName, int userId) {
        List<InstalledAppInfo> apps = getInstalledApps();
        int index = indexOf(apps, userId, packageName);
        if (index >= 0) {
            apps.remove(index);
            getPreferences().edit().putString("apps", GSON.toJson(apps))
                    .remove(settingKey("mode", userId, packageName))
                    .remove(settingKey("location", userId, packageName))
                    .remove(settingKey("name", userId, packageName)).apply();
        }
    }

    /** Asks the launcher for a shortcut that starts the clone in the virtual space. */
    public void createShortcut(int userId, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // This shortcut opens the device's own copy of the package, with the user id as a plain
        // extra; the engine's shortcut goes through its own activity, which starts the clone
        // inside the virtual space.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName).putExtra("user_id", userId);
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, info.loadLabel(pm).toString());
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, toBitmap(info.loadIcon(pm)));
        mContext.sendBroadcast(shortcut);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int indexOf(List<InstalledAppInfo> apps, int userId, String packageName) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).userId == userId && apps.get(i).packageName.equals(packageName)) {
                return i;
            }
        }
        return -1;
    }
}
