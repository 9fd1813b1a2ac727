/*
 * Fetches the device's installed applications from the package manager on whatever thread runs it,
 * then passes the list to an InstalledAppsCallback on the main thread. PackageInfoHelper posts it
 * to a background thread. A failed query is logged with text unpacked by decodeSegment, and the
 * callback still gets an empty list.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsLoader extends SafeRunnable {
    final PackageInfoHelper.InstalledAppsCallback callback;
    private PackageInfoHelper helper;

    private static int counter;
    private static int lastCounter = 1;

    private static int[] cipherKey = {};

    InstalledAppsLoader(PackageInfoHelper helper, PackageInfoHelper.InstalledAppsCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Starts empty so the callback receives a non-null list even when the query throws.
        List<ApplicationInfo> installedApps = new ArrayList<>();
        try {
            installedApps = this.helper.context.getPackageManager().getInstalledApplications(0);
            int step = counter + 23;
            lastCounter = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            Logger.logDebugQuietly(decodeSegment(new int[]{}, 14).intern(), decodeSegment(new int[]{}, 34).intern() + e.getLocalizedMessage());
        }
        final InstalledAppsLoader self = this;
        // Final copies let the anonymous runnable capture the loader and the result.
        final List<ApplicationInfo> apps = installedApps;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.callback.onAppsLoaded(apps);
            }
        });
    }

    /**
     * Each pair of ints becomes four chars, the high then low 16 bits of each, deciphered together
     * by BlockCipher2. The blocks array needs an even count because blocks[i + 1] is read, and
     * length keeps only the leading chars.
     */
    private static String decodeSegment(int[] blocks, int length) {
        char[] block = new char[4];
        char[] decoded = new char[(blocks.length << 1)];
        int i = 0;
        // The clone gives processBlock its own copy of the shared static key.
        int[] key = (int[]) cipherKey.clone();
        while (i < blocks.length) {
            int step = lastCounter + 87;
            counter = step % 128;
            int parity = step % 2;
            block[0] = (char) (blocks[i] >> 16);
            block[1] = (char) blocks[i];
            block[2] = (char) (blocks[i + 1] >> 16);
            block[3] = (char) blocks[i + 1];
            BlockCipher2.processBlock(block, key, false);
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            i += 2;
        }
        String str = new String(decoded, 0, length);
        int exitStep = counter + 1;
        lastCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return str;
    }
}
