package com.dralatec.traceback.ads;

import com.verizon.ads.VASAds;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Verizon Ads SDK, whose entry class is VASAds; its bridge is VerizonAdapter.
 */
public final class VerizonAdsProvider extends BridgedSdkSource {

    @Override
    public final Class getTargetClass() {
        return VASAds.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new VerizonAdapter(getSdkId(), agent);
    }
}
