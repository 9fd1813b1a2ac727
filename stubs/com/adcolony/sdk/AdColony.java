// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing sets the version, so getSDKVersion returns null, unlike AdColony's version string.
 */
public class AdColony {
    private static String sdkVersion;
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;
    private static final Map<String, AdColonyZone> zones = new HashMap<>();

    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }
}
