package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class SetRewardListenerHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        AdColonyRewardListener listener = (AdColonyRewardListener) ScriptBridge.getArg(args, 0, AdColonyRewardListener.class);
        AdColony.setRewardListener(listener);
        return null;
    }
}
