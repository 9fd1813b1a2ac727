/*
 * Returns what AbstractAdBridge.ClassLookup.iconUrlOf gives for the CampaignEx passed as the first
 * parameter. The callback is not used.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

/** A handler entry of the Mintegral bridge (AbstractAdBridge.ClassLookup.createHandlers). */
final class Adapter15 implements AdBase.Entry {
    Adapter15() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 callback) {
        return AbstractAdBridge.ClassLookup.iconUrlOf((CampaignEx) params.get(0));
    }
}
