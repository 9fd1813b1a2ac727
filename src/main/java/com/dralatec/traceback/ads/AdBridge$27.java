/*
 * Returns the listener set on the RewardedVideoAd that AdBridge.access$8900 yields for the
 * argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

final class AdBridge$27 implements AdBase.Entry {
    AdBridge$27() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedVideoAd) AdBridge.access$8900(list, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
