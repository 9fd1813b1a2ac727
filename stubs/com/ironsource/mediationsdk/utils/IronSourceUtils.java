// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static final String SDK_VERSION = "0.0.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
