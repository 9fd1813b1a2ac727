package com.dralatec.traceback.ads;

import io.presage.Presage;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Presage SDK, whose entry class is Presage; its bridge is PresageBridge.
 */
public final class PresageAdapter extends BridgedSdkSource {

    @Override
    public final Class getTargetClass() {
        return Presage.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new PresageBridge(getSdkId(), agent);
    }
}
