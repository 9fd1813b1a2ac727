package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Helper class which provides functions related to installed apps.
 */
public final class PackageInfoHelper {
    Context context;

    // Obfuscation state: counter stays odd and lastCounter even, so the parity checks never take their trap branches.
    static int counter = 1;
    static int lastCounter;

    private static char[] cipherTable = {};

    /**
     * Constructor.
     *
     * @param context Application context.
     */
    public PackageInfoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a subset of packageNames which are installed on this device.
     *
     * @param packageNames List of package name strings.
     * @param callback     <PackageNamesCallback> -
     *                     The handler for the installed apps subset.
     */
    public final void filterInstalledPackages(List<String> packageNames, PackageNamesCallback callback) {
        NameFilterCallback filter = new NameFilterCallback(packageNames, callback);
        ThreadHelper.postToBackgroundThread(new InstalledAppsLoader(this, filter));
        int step = lastCounter + 27;
        counter = step % 128;
        int parity = step % 2;
    }

    /**
     * Loads installed apps in bg and returns result on ui.
     *
     * @param callback InstalledAppsCallback -
     *                 The handler for the installed apps.
     */
    public final void loadInstalledApps(InstalledAppsCallback callback) {
        ThreadHelper.postToBackgroundThread(new InstalledAppsLoader(this, callback));
        int step = counter + 107;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            ((PackageInfoHelper) null).hashCode();
        }
    }

    /**
     * @param packageName          String. The package name of the app.
     * @return Returns the date and time in which the app package was installed successfully.
     * If package does not exist on the device then 0 will be returned.
     */
    public final long getFirstInstallTime(String packageName) {
        int step = lastCounter + 61;
        counter = step % 128;
        int evenStep = step % 2 == 0 ? 1 : 0;
        long firstInstallTime;
        try {
            PackageManager packageManager = evenStep != 1 ? this.context.getPackageManager() : this.context.getPackageManager();
            firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable e)
        {
            return 0;
        }
        int exitStep = lastCounter + 5;
        counter = exitStep % 128;
        int exitParity = exitStep % 2;
        return firstInstallTime;
    }

    /**
     * @param packageName String. The package name of the app.
     * @return The date and time when the app package was last updated on the device. If package does not exist on the device then 0 will be returned.
     */
    public final long getLastUpdateTime(String packageName) {
        int step = lastCounter + 119;
        counter = step % 128;
        int parity = step % 2;
        long lastUpdateTime;
        try {
            lastUpdateTime = this.context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable e) {
            return 0;
        }
        int exitStep = counter + 65;
        lastCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            return lastUpdateTime;
        }
        int trap = 17 / 0;
        return lastUpdateTime;
    }

    /**
     * @param packageName String. The package name of the app.
     * @return Returns true if the package is installed, false otherwise.
     */
    public final boolean isInstalled(String packageName) {
        int step = lastCounter + 69;
        counter = step % 128;
        int parity = step % 2;
        if (getApplicationInfo2(packageName) != null) {
            int foundStep = lastCounter + 25;
            counter = foundStep % 128;
            return foundStep % 2 != 0;
        }
        return false;
    }

    /**
     * Get the uid assigned to a fixed package
     * @return returns an integer value which is the uid assigned to that package, -1 if the package is not installed
     */
    public final int getUid() {
        int step = lastCounter + 93;
        counter = step % 128;
        int parity = step % 2;
        String packageName = decodeString(new int[]{}, "", false).intern();
        ApplicationInfo applicationInfo = getApplicationInfo2(packageName);

        if (applicationInfo == null) {
            int missingStep = counter + 119;
            lastCounter = missingStep % 128;
            if (missingStep % 2 != 0) {
                ((PackageInfoHelper) null).hashCode();
            }
            return -1;
        }
        int foundStep = lastCounter + 107;
        counter = foundStep % 128;
        int uid = applicationInfo.uid;
        if (foundStep % 2 == 0) {
            ((PackageInfoHelper) null).hashCode();
        }
        return uid;
    }

    private ApplicationInfo getApplicationInfo2(String packageName) {
        int step = lastCounter + 59;
        counter = step % 128;
        int parity = step % 2;
        try {
            return this.context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: fall through to null.
        } catch (Exception e) {
            Logger.logDebugQuietly(decodeString(new int[]{}, "", true).intern(),
                    decodeString(new int[]{}, "", true).intern() + e.getLocalizedMessage());
        }
        int exitStep = counter + 95;
        lastCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    private static String decodeString(int[] params, String bits, boolean reverse) {
        try {
            byte[] bitBytes = null;
            int step = counter + 43;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                ((PackageInfoHelper) null).hashCode();
                if (bits != null) {
                    bitBytes = bits.getBytes("ISO-8859-1");
                }
            } else if (bits != null) {
                bitBytes = bits.getBytes("ISO-8859-1");
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] unpacked;
            if (bitBytes != null) {
                unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bitBytes[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
            } else {
                unpacked = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, unpacked, rest, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, rest);
            }
            char[] result;
            if (!reverse) {
                result = unpacked;
            } else {
                int reverseStep = counter + 31;
                lastCounter = reverseStep % 128;
                int i;
                if (reverseStep % 2 != 0) {
                    result = new char[length];
                    i = 1;
                } else {
                    result = new char[length];
                    i = 0;
                }
                while (i < length) {
                    int loopStep = lastCounter + 99;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[i] = unpacked[length - i - 1];
                    i++;
                    int nextStep = counter + 67;
                    lastCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            if (shift > 0) {
                int shiftStep = lastCounter + 53;
                counter = shiftStep % 128;
                for (int i = 0; i < length; i++) {
                    int loopStep = lastCounter + 87;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface PackageNamesCallback {
        void onNamesFiltered(List<String> list);
    }

    public interface InstalledAppsCallback {
        void onAppsLoaded(List<ApplicationInfo> list);
    }
}
