/*
 * Returns the full-screen content callback of the RewardedInterstitialAd that
 * AdBridge.access$10400 yields for the argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;

final class AdBridge$40 implements AdBase.Entry {
    AdBridge$40() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardedInterstitialAd) AdBridge.access$10400(list, RewardedInterstitialAd.class)).getFullScreenContentCallback();
    }
}
