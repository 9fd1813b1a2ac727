/*
 * Narrows the installed-app list to the package names the caller asked about, then forwards those
 * names to a PackageNamesCallback.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

final class NameFilterCallback implements PackageInfoHelper.InstalledAppsCallback {

    private List packageNames;
    private PackageInfoHelper.PackageNamesCallback callback;

    NameFilterCallback(List packageNames, PackageInfoHelper.PackageNamesCallback callback) {
        this.packageNames = packageNames;
        this.callback = callback;
    }

    @Override
    public final void onAppsLoaded(List<ApplicationInfo> installedApps) {
        List<String> installedPackages = new ArrayList<>();
        for (ApplicationInfo installedApp : installedApps) {
            // Matching uses the list's contains, so results follow installed-app order, not
            // request order.
            if (packageNames.contains(installedApp.packageName)) {
                installedPackages.add(installedApp.packageName);
            }
        }
        // Called even when nothing matches, with an empty list.
        callback.onNamesFiltered(installedPackages);
    }
}
