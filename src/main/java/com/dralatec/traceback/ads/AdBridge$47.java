/*
 * Returns the reward amount, boxed as an Integer, of the rewarded-package RewardItem that
 * AdBridge.access$10800 yields for the arguments.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

final class AdBridge$47 implements AdBase.Entry {
    AdBridge$47() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return Integer.valueOf(((RewardItem) AdBridge.access$10800(list, RewardItem.class)).getAmount());
    }
}
