package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

/**
 * Describes the LifeStreet SDK, whose entry class is SlotController; its bridge is SlotBridge.
 */
public final class SlotControllerAdapter extends BridgedSdkSource {

    @Override
    public final Class getTargetClass() {
        return SlotController.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new SlotBridge(getSdkId(), agent);
    }
}
