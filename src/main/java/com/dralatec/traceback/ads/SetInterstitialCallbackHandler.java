/*
 * Entry handler that attaches a callback to a Presage interstitial ad, taking the ad as the first
 * argument and the callback as the second, and returning null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

final class SetInterstitialCallbackHandler implements AdBase.Entry {

    @Override
    public final Object handle(List<Object> args, AdRequest2 request) {

        return this.function(args, request);
    }

    private Object function(List<Object> args, AdRequest2 request) {

        // A list shorter than two elements throws IndexOutOfBoundsException here, and elements of
        // other types throw ClassCastException.
        PresageInterstitial ad = (PresageInterstitial) args.get(0);
        PresageInterstitialCallback callback = (PresageInterstitialCallback) args.get(1);

        int seq = PresageBridge.lastCallSeq + 119;
        PresageBridge.callSeq = seq % 128;
        ad.setInterstitialCallback(callback);
        seq = PresageBridge.callSeq + 21;
        PresageBridge.lastCallSeq = seq % 128;
        if (seq % 2 != 0) {
            ((PresageBridge) null).hashCode();
        }
        return null;
    }

}
