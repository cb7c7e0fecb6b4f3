package com.calvetec.doctorsaver;

import android.app.ApplicationPackageManager;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Answers a package size query at once, on the calling thread. An unknown package is answered with empty stats, as the
 * phone does, where Robolectric's own answer has none.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PackageSizesAtOnce extends ShadowApplicationPackageManager {

    /**
     * Nothing here clears this map, so a size set by one test is still answered to any later query
     * for that package.
     */
    static final Map<String, PackageStats> SIZES = new HashMap<String, PackageStats>();

    @Implementation
    @Override
    protected void getPackageSizeInfoAsUser(String packageName, int userId, Object observer) {
        // A package with no entry gets fresh, empty stats and a false success flag, so the
        // observer always hears back, on this thread.
        PackageStats stats = SIZES.containsKey(packageName) ? SIZES.get(packageName) : new PackageStats(packageName);
        try {
            ((IPackageStatsObserver) observer).onGetStatsCompleted(stats, SIZES.containsKey(packageName));
        } catch (RemoteException e) {
            // The overridden method declares no checked exception, so RemoteException must travel
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces any earlier entry for the package; every other size field stays 0.
     */
    static void size(String packageName, long codeSize, long dataSize, long cacheSize) {
        PackageStats stats = new PackageStats(packageName);
        stats.codeSize = codeSize;
        stats.dataSize = dataSize;
        stats.cacheSize = cacheSize;
        SIZES.put(packageName, stats);
    }
}
