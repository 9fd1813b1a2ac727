/*
 * Returns the RewardItem of the RewardedAd that AdBridge.access$10200 yields for the argument
 * list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

final class AdBridge$39 implements AdBase.Entry {
    AdBridge$39() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedAd) AdBridge.access$10200(list, RewardedAd.class)).getRewardItem();
    }
}
