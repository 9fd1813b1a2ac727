package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;
import com.dralatec.traceback.IAgent;

/**
 * Describes the AerServ SDK, whose placements are set up through AerServConfig; its bridge is
 * AerServAdapter.
 * The SDK's id and script names are not in the project, so getSdkId and getNamePair give none.
 */
public final class AdUrlConfig implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final Class getTargetClass() {
        return AerServConfig.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new AerServAdapter(getSdkId(), agent);
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
