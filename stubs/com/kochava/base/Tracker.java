// Stand-in for the Kochava SDK: only the members this project uses.
package com.kochava.base;

public class Tracker {
    private static String deviceId;
    private static String version;
    private static String attribution;

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getVersion() {
        return version;
    }

    public static String getAttribution() {
        return attribution;
    }
}
