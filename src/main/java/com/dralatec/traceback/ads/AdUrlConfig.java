package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;
import com.dralatec.traceback.IAgent;

/**
 * Describes the AerServ SDK, whose placements are set up through AerServConfig; its bridge is
 * AerServAdapter.
 */
public final class AdUrlConfig extends BridgedSdkSource {

    @Override
    public final Class getTargetClass() {
        return AerServConfig.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new AerServAdapter(getSdkId(), agent);
    }
}
