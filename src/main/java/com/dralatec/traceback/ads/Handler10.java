package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;

import java.util.List;

/** A handler entry of the InMobi bridge (InterstitialEventRelay.createHandlers). */
final class Handler10 implements AdBase.Entry {
    Handler10() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 callback) {
        return InMobiSdk.getVersion();
    }
}
