package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

final class GetAppOptionHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        return AdColony.getAppOptions().getOption((AdColonyAdapter.decode(572, '\uE9EC', 6)).intern());
    }
}
