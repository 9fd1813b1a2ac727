package com.dralatec.traceback.ads;

/**
 * A check's source for a network that has a bridge in the project: it names the SDK's class as its
 * target. The SDK's id and script names are not in the project, so getSdkId and getNamePair give
 * none.
 */
abstract class BridgedSdkSource implements AgentSource {

    @Override
    public final String getTargetName() {
        return getTargetClass().getName();
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        return null;
    }

    @Override
    public final String getSdkId() {
        return null;
    }
}
