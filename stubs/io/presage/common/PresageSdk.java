// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage.common;

public class PresageSdk {
    private static final String ADS_SDK_VERSION = "0.0.0";

    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
