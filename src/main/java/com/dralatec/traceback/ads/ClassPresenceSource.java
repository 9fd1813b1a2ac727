package com.dralatec.traceback.ads;

import com.facebook.ads.Ad;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Facebook Audience Network SDK, whose ads all implement Ad; its bridge is
 * FacebookAdsBridge.
 */
public final class ClassPresenceSource extends BridgedSdkSource {

    @Override
    public final Class getTargetClass() {
        return Ad.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new FacebookAdsBridge(getSdkId(), agent);
    }
}
