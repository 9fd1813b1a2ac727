/*
 * Handler that passes the first argument, cast to String, to AerServEventBridge.lookupById and
 * returns its result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServEventBridge$13 implements AdBase.Entry {
    AerServEventBridge$13() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.lookupById((String) args.get(0));
    }
}
