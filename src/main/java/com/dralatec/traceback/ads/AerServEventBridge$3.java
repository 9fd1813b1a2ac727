/*
 * Handler that casts the first argument to InLine and returns AerServEventBridge.getInLineInfo's
 * result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.InLine;

import java.util.List;

final class AerServEventBridge$3 implements AdBase.Entry {
    AerServEventBridge$3() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getInLineInfo((InLine) args.get(0));
    }
}
