/*
 * Returns the RewardItem of the RewardedInterstitialAd that AdBridge.access$10600 yields for the
 * argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;

final class AdBridge$44 implements AdBase.Entry {
    AdBridge$44() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedInterstitialAd) AdBridge.access$10600(list, RewardedInterstitialAd.class)).getRewardItem();
    }
}
