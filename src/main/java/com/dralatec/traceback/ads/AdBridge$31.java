/*
 * Returns the reward amount, boxed as an Integer, of the older RewardItem that
 * AdBridge.access$9300 yields for the arguments.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

final class AdBridge$31 implements AdBase.Entry {
    AdBridge$31() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return Integer.valueOf(((RewardItem) AdBridge.access$9300(list, RewardItem.class)).getAmount());
    }
}
