package com.dralatec.traceback.ads;

import io.presage.Presage;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Presage SDK, whose entry class is Presage; its bridge is PresageBridge.
 * The SDK's id and script names are not in the project, so getSdkId and getNamePair give none.
 */
public final class PresageAdapter implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final Class getTargetClass() {
        return Presage.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new PresageBridge(getSdkId(), agent);
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
