// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi.sdk;

public class InMobiSdk {
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
