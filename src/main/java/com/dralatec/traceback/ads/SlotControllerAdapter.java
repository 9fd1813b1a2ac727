package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

/**
 * Describes the LifeStreet SDK, whose entry class is SlotController; its bridge is SlotBridge.
 * The SDK's id and script names are not in the project, so getSdkId and getNamePair give none.
 */
public final class SlotControllerAdapter implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final Class getTargetClass() {
        return SlotController.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new SlotBridge(getSdkId(), agent);
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
