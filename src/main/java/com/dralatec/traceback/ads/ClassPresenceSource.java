package com.dralatec.traceback.ads;

import com.facebook.ads.Ad;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Facebook Audience Network SDK, whose ads all implement Ad; its bridge is
 * FacebookAdsBridge.
 * The SDK's id and script names are not in the project, so getSdkId and getNamePair give none.
 */
public final class ClassPresenceSource implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final Class getTargetClass() {
        return Ad.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return new FacebookAdsBridge(getSdkId(), agent);
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
