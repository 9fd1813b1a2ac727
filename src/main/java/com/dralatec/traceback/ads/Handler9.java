package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;

import java.util.List;

/** A handler entry of the InMobi bridge (InterstitialEventRelay.createHandlers). */
final class Handler9 implements AdBase.Entry {
    Handler9() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 callback) {
        return InterstitialEventRelay.dataModelOf((AdContainer) args.get(0));
    }
}
