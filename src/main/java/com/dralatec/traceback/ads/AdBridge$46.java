/*
 * Returns the reward type of the rewarded-package RewardItem that AdBridge.access$10700 yields for
 * the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

final class AdBridge$46 implements AdBase.Entry {
    AdBridge$46() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((RewardItem) AdBridge.access$10700(list, RewardItem.class)).getType();
    }
}
