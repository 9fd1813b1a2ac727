package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class GetRewardZoneIdHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        AdColonyReward reward = (AdColonyReward) args.get(0);
        return reward.getZoneID();
    }
}
