package com.dralatec.traceback.ads;

import java.util.List;

/** A handler entry of the Mintegral bridge (AbstractAdBridge.ClassLookup.createHandlers). */
final class Adapter1 implements AdBase.Entry {
    Adapter1() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 callback) {
        return AbstractAdBridge.ClassLookup.getSdkInstance();
    }
}
