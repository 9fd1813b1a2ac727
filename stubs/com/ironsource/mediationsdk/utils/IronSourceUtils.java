// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static String SDK_VERSION;

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
