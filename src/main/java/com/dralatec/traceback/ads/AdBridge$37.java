/*
 * Returns the full-screen content callback of the RewardedAd that AdBridge.access$10000 yields for
 * the argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

final class AdBridge$37 implements AdBase.Entry {
    AdBridge$37() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedAd) AdBridge.access$10000(list, RewardedAd.class)).getFullScreenContentCallback();
    }
}
