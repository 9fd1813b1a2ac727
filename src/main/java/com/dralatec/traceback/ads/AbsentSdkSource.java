package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * A check's source for a network that has no bridge and whose SDK classes and names are not in
 * the project: it names no target and creates no handler.
 */
abstract class AbsentSdkSource implements AgentSource {

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final Class getTargetClass() {
        return null;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        return null;
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
