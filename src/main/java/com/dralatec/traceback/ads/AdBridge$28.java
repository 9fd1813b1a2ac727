/*
 * Returns the mediation adapter class name of the RewardedVideoAd that AdBridge.access$9000 yields
 * for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

final class AdBridge$28 implements AdBase.Entry {
    AdBridge$28() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedVideoAd) AdBridge.access$9000(list, RewardedVideoAd.class)).getMediationAdapterClassName();
    }
}
