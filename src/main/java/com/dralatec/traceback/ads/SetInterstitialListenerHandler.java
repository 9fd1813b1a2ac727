package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

final class SetInterstitialListenerHandler implements ScriptBridge.MethodHandler {

    @Override
    public Object handle(List<Object> args, CallContext callback) {
        AdColonyInterstitial ad = (AdColonyInterstitial) args.get(0);
        AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(1);
        ad.setListener(listener);
        return null;
    }
}
