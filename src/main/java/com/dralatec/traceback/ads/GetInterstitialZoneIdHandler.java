package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

final class GetInterstitialZoneIdHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        AdColonyInterstitial ad = (AdColonyInterstitial) args.get(0);
        return ad.getZoneID();
    }
}
