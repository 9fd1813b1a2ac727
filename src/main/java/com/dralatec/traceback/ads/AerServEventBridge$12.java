/*
 * Handler that casts the first argument to Placement and returns
 * AerServEventBridge.getPlacementId's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class AerServEventBridge$12 implements AdBase.Entry {
    AerServEventBridge$12() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getPlacementId((Placement) args.get(0));
    }
}
