package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

final class GetSdkVersionHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        return AdColony.getSDKVersion();
    }
}
