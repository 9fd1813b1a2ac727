/*
 * Returns what AbstractAdBridge.ClassLookup.campaignOf gives for the MTGRewardVideoActivity passed
 * as the first parameter. The callback is not used.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

/** A handler entry of the Mintegral bridge (AbstractAdBridge.ClassLookup.createHandlers). */
final class Adapter2 implements AdBase.Entry {
    Adapter2() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 callback) {
        return AbstractAdBridge.ClassLookup.campaignOf((MTGRewardVideoActivity) params.get(0));
    }
}
