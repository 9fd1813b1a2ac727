package com.dralatec.traceback.ads;

import com.verizon.ads.VASAds;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Verizon Ads SDK, whose entry class is VASAds; its bridge is VerizonAdapter.
 * The SDK's id and script names are not in the project, so getSdkId and getNamePair give none.
 */
public final class VerizonAdsProvider implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final Class getTargetClass() {
        return VASAds.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new VerizonAdapter(getSdkId(), agent);
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
