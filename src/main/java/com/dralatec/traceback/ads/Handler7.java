package com.dralatec.traceback.ads;

import java.util.List;

/** A handler entry of the InMobi bridge (InterstitialEventRelay.createHandlers). */
final class Handler7 implements AdBase.Entry {
    Handler7() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 callback) {
        return InterstitialEventRelay.adMarkupTypeOf((String) args.get(0));
    }
}
