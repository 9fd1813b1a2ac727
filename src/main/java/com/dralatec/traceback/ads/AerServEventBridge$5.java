/*
 * Handler that casts the first argument to Placement and returns
 * AerServEventBridge.getPlacementName's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class AerServEventBridge$5 implements AdBase.Entry {
    AerServEventBridge$5() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getPlacementName((Placement) args.get(0));
    }
}
