/*
 * Entry handler that attaches a callback to a Presage opt-in video ad, taking the ad as the first
 * argument and the callback as the second, and returning null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class SetOptinVideoCallbackHandler implements AdBase.Entry {

    @Override
    public final Object handle(List<Object> args, AdRequest2 request) {

        return this.function(args, request);
    }

    private Object function(List<Object> args, AdRequest2 request) {

        // A list shorter than two elements throws IndexOutOfBoundsException here, and elements of
        // other types throw ClassCastException.
        PresageOptinVideo ad = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);

        int seq = PresageBridge.callSeq + 111;
        PresageBridge.lastCallSeq = seq % 128;
        ad.setOptinVideoCallback(callback);
        seq = PresageBridge.lastCallSeq + 7;
        PresageBridge.callSeq = seq % 128;
        if (seq % 2 == 0) {
            int trap = 87 / 0;
        }
        return null;
    }

}
