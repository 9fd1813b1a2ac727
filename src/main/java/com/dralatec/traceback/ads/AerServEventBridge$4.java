/*
 * Handler that casts the first argument to Wrapper and returns AerServEventBridge.getWrapperInfo's
 * result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class AerServEventBridge$4 implements AdBase.Entry {
    AerServEventBridge$4() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getWrapperInfo((Wrapper) args.get(0));
    }
}
