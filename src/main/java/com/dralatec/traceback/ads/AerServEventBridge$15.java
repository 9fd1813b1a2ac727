/*
 * Handler that passes the first argument, cast to String, to AerServEventBridge.lookupByName and
 * returns its result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServEventBridge$15 implements AdBase.Entry {
    AerServEventBridge$15() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.lookupByName((String) args.get(0));
    }
}
