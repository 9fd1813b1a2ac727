/*
 * Reads facts about the running app from Android's PackageManager and Context: whether a
 * permission is granted, the package name, installer, version code and name, and the app label,
 * plus a one-character code chosen by which of two classes can be loaded. Every JSON key, log tag
 * and message is rebuilt at run time by decodeString from a char table, so none appears as a
 * literal. The two static counters are read and rewritten modulo 128 by each method and only
 * select between branches; they carry no app data.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoUtils {
    // Counters that steer the obfuscated branches
    private static int branchCounter = 1;
    /**
     * Starts at 0; like branchCounter it is reassigned only as some value modulo 128, so both stay
     * in 0..127.
     */
    private static int branchState;
    // Encoded string table and key used by decodeString
    private static char[] encodedChars = {};
    /**
     * Multiplied by each char's index in decodeString, so the same table entry decodes differently
     * at different positions.
     */
    private static long decodeKey = -990811859670937548L;

    /**
     * Returns true only when checkCallingOrSelfPermission yields 0, the value of
     * PackageManager.PERMISSION_GRANTED; a denial such as -1 gives false. The check covers the
     * calling process as well as this app's own.
     */
    public static boolean hasPermission(Context context, String permission) {
        int counter = branchCounter + 61;
        branchState = counter % 128;
        boolean oddBranch = counter % 2 != 0;
        int permissionResult = context.checkCallingOrSelfPermission(permission);
        if (!oddBranch) {
            if (permissionResult != 0) {
                return false;
            }
        } else {
            int unused = 60 / 0;
            if (permissionResult != 0) {
                return false;
            }
        }
        int nextCounter = branchCounter + 77;
        branchState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((AppInfoUtils) null).superHashCode();
            return true;
        }
        return true;
    }

    /**
     * Writes app details into the caller's JSON object under decoded keys, overwriting any
     * existing entry. Each write has its own try block, so a failed step is logged and later steps
     * still run, except that a failed label lookup returns at once.
     */
    public static void addPackageInfo(Context context, JSONObject deviceInfo) {
        int counter = branchCounter + 125;
        branchState = counter % 128;
        String tag;
        // The counter's parity picks one of two decoded log tags for every message below.
        if (counter % 2 == 0) {
            tag = decodeString(2, '\uc90c', 8).intern();
        } else {
            tag = decodeString(3, '\uc90c', 62).intern();
        }
        String packageName = context.getPackageName();
        try {
            deviceInfo.put(decodeString(0, '\ud488', 2).intern(), packageName);
        } catch (JSONException e) {
            Logger.logErrorQuietly(tag, decodeString(10, '\000', 34).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // getInstallerPackageName can return null, and JSONObject.put with a null value
            // removes the key rather than storing null.
            deviceInfo.put(decodeString(44, '\u580c', 2).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e3) {
            Logger.logDebugOff(tag, decodeString(46, '\000', 52).intern() + e3.getLocalizedMessage());
        }
        try {
            // Version code and name share one try block, so if the package lookup fails neither is
            // added; versionCode is stored as a decimal string, e.g. 42 becomes "42".
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            deviceInfo.put(decodeString(98, '\uf119', 2).intern(), Integer.toString(packageInfo.versionCode));
            deviceInfo.put(decodeString(100, '\000', 2).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e4) {
            Logger.logDebugOff(tag, decodeString(102, '\u2a2a', 33).intern() + packageName + decodeString(135, '\u41fc', 10).intern() + e4.getLocalizedMessage());
        } catch (JSONException e5) {
            Logger.logDebugOff(tag, decodeString(145, '\000', 46).intern() + e5.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            deviceInfo.put(decodeString(191, '\u10c7', 2).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e6) {
            Logger.logDebugOff(tag, decodeString(102, '\u2a2a', 33).intern() + packageName + decodeString(135, '\u41fc', 10).intern() + e6.getLocalizedMessage());
            // Returning here skips the closing counter update; no data is lost since this is the
            // last write.
            return;
        } catch (JSONException e7) {
            Logger.logDebugOff(tag, decodeString(193, '\000', 43).intern() + e7.getLocalizedMessage());
            return;
        }
        int endCounter = branchState + 5;
        branchCounter = endCounter % 128;
    }

    /**
     * Returns this app's versionName, which is null if the manifest sets none, or null after
     * logging when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        int counter = branchState + 109;
        branchCounter = counter % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logDebugOff(decodeString(2, '\uc90c', 8).intern(), decodeString(102, '\u2a2a', 33).intern() + packageName + decodeString(135, '\u41fc', 10).intern() + e.getLocalizedMessage());
            return null;
        }
        int endCounter = branchCounter + 113;
        branchState = endCounter % 128;
        return versionName;
    }

    /**
     * Probes two class names in a fixed order and returns a one-character decoded code: the first
     * if the first class loads, the second if only the second loads, the third if neither does. If
     * both exist the first wins.
     */
    public static String detectPlatform() {
        int counter = branchCounter + 91;
        branchState = counter % 128;
        String platform;
        try {
            // Class.forName also initializes a class it finds, so its static initializers run
            // here.
            Class.forName(decodeString(236, '\uc2b9', 30).intern());
            platform = decodeString(266, '\ub081', 1).intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeString(267, '\000', 49).intern());
                return decodeString(316, '\u679a', 1).intern();
            } catch (ClassNotFoundException e2) {
                return decodeString(317, '\000', 1).intern();
            }
        }
        int endCounter = branchCounter + 45;
        branchState = endCounter % 128;
        if (endCounter % 2 != 0) {
            int length = ((Object[]) null).length;
            return platform;
        }
        return platform;
    }

    // Decodes a string from the encoded table starting at the given offset
    private static String decodeString(int start, char key, int length) {
        int counter = branchCounter + 123;
        branchState = counter % 128;
        // encodedChars must hold entries start through start+length-1 or an
        // ArrayIndexOutOfBoundsException is thrown; length 0 gives an empty string.
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table entry XORed with index times decodeKey and with key, then cut
            // to its low 16 bits by the char cast. Callers intern the result so repeated keys
            // share one instance.
            charArray[i] = (char) (int) (encodedChars[start + i] ^ i * decodeKey ^ key);
            int loopCounter = branchState + 29;
            branchCounter = loopCounter % 128;
        }
        return new String(charArray);
    }

    /**
     * Calls Object.hashCode directly, giving the identity-based hash regardless of any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
