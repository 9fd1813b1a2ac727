// Stand-in for the Amazon Mobile Ads SDK: only the members this project uses.
package com.amazon.device.ads;

public class AdRegistration {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
