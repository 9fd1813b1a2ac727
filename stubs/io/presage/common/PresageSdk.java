// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage.common;

public class PresageSdk {
    private static String ADS_SDK_VERSION;

    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
