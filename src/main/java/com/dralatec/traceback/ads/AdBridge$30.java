/*
 * Returns the reward type of the older reward RewardItem that AdBridge.access$9200 yields for the
 * argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

final class AdBridge$30 implements AdBase.Entry {
    AdBridge$30() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardItem) AdBridge.access$9200(list, RewardItem.class)).getType();
    }
}
