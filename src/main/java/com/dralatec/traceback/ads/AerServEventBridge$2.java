/*
 * Handler that casts the first argument to VAST and returns AerServEventBridge.getVastInfo's
 * result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.VAST;

import java.util.List;

final class AerServEventBridge$2 implements AdBase.Entry {
    AerServEventBridge$2() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getVastInfo((VAST) args.get(0));
    }
}
