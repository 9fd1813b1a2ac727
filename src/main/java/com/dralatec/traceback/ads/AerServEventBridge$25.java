/*
 * Handler that casts the first argument to AerServConfig and returns
 * AerServEventBridge.getConfigInfo's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class AerServEventBridge$25 implements AdBase.Entry {
    AerServEventBridge$25() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getConfigInfo((AerServConfig) args.get(0));
    }
}
