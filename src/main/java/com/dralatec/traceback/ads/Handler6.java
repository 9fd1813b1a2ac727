package com.dralatec.traceback.ads;

import java.util.List;

/** A handler entry of the InMobi bridge (InterstitialEventRelay.createHandlers). */
final class Handler6 implements AdBase.Entry {
    Handler6() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 callback) {
        return InterstitialEventRelay.placementTypeOf((String) args.get(0));
    }
}
