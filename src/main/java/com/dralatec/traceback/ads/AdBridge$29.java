/*
 * Sets, on the RewardedVideoAd that AdBridge.access$9100 yields, the RewardedVideoAdListener that
 * AdBridge.access$9800 yields from the same argument list, then returns null because there is no
 * result.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.List;

final class AdBridge$29 implements AdBase.Entry {
    AdBridge$29() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        ((RewardedVideoAd) AdBridge.access$9100(list, RewardedVideoAd.class)).setRewardedVideoAdListener(
                (RewardedVideoAdListener) AdBridge.access$9800(list, RewardedVideoAdListener.class));
        return null;
    }
}
