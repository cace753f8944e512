/*
 * Bridges VirtualCore's install records and the device's PackageManager. Both listings run inside
 * VUiKit.defer().when and return a Promise that callers attach to, and both turn package names
 * into AppInfo through loadAppInfo. addVirtualApp, by contrast, runs on the calling thread and
 * installs immediately.
 */
package io.virtualapp.home.repo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.remote.InstalledAppInfo;

import io.virtualapp.abs.ui.VUiKit;
import io.virtualapp.home.models.AppData;
import io.virtualapp.home.models.AppInfo;
import io.virtualapp.home.models.MultiplePackageAppData;
import io.virtualapp.home.models.PackageAppData;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jdeferred.Promise;

/**
 * The clones in the virtual space and the device's apps that can be cloned. Loading runs in the
 * background; its callbacks come back on the main thread.
 */
public class AppRepository {
    private final Context mContext;

    public AppRepository(Context context) {
        mContext = context;
    }

    /**
     * Clones oldest first; user 0 is an app's first clone, any other user a further one. Clones
     * whose app left the device are skipped.
     */
    public Promise<List<AppData>, Throwable, Void> getVirtualApps() {
        return VUiKit.defer().when(() -> {
            List<AppData> list = new ArrayList<>();
            for (InstalledAppInfo installed : VirtualCore.get().getInstalledApps()) {
                AppInfo info = loadAppInfo(installed.packageName);
                // loadAppInfo returns null when the package manager no longer knows the package.
                if (info == null) {
                    continue;
                }
                // Each install record becomes one entry, so an app installed for users 0 and 1
                // appears twice, as "Name" and "Name (2)".
                list.add(installed.userId == 0 ? new PackageAppData(info) : new MultiplePackageAppData(info, installed.userId));
            }
            return list;
        });
    }

    /**
     * The device's launchable apps, other than this one, by name.
     */
    public Promise<List<AppInfo>, Throwable, Void> getInstalledApps() {
        return VUiKit.defer().when(() -> {
            PackageManager pm = mContext.getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // An app with several launcher activities resolves more than once, so a LinkedHashSet
            // drops the duplicates and keeps first-seen order until the sort.
            Set<String> packages = new LinkedHashSet<>();
            for (ResolveInfo resolve : pm.queryIntentActivities(launcher, 0)) {
                packages.add(resolve.activityInfo.packageName);
            }
            // Removes the host app's own package, so it is never offered for cloning.
            packages.remove(mContext.getPackageName());
            List<AppInfo> list = new ArrayList<>();
            for (String packageName : packages) {
                list.add(loadAppInfo(packageName));
            }
            // A Collator for Locale.CHINA orders Chinese labels by that locale's collation rules,
            // rather than by raw char codes.
            Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(list, (a, b) -> collator.compare(a.name.toString(), b.name.toString()));
            return list;
        });
    }

    /**
     * Clones the app for the first virtual user that does not have it yet, and returns that user.
     */
    public int addVirtualApp(AppInfo info) {
        // Finds the lowest user without the app. With users 0 and 1 installed the loop stops at 2.
        // A gap is filled first: with 0 and 2 installed, it returns 1.
        int userId = 0;
        while (VirtualCore.get().isAppInstalledAsUser(userId, info.packageName)) {
            userId++;
        }
        VirtualCore.get().installPackageAsUser(userId, info.packageName);
        return userId;
    }

    /**
     * Loads the label and icon through the package manager, where flags 0 asks for no extra
     * metadata. Returns null for unknown packages instead of throwing.
     */
    private AppInfo loadAppInfo(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            AppInfo info = new AppInfo();
            info.packageName = packageName;
            info.name = applicationInfo.loadLabel(pm);
            info.icon = applicationInfo.loadIcon(pm);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
