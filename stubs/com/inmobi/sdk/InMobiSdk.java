// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi.sdk;

public class InMobiSdk {
    private static String VERSION;

    public static String getVersion() {
        return VERSION;
    }
}
