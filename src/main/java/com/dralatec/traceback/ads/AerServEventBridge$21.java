/*
 * Handler that ignores its arguments, so even an empty list works, and returns
 * AerServEventBridge.getDefaultState().
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServEventBridge$21 implements AdBase.Entry {
    AerServEventBridge$21() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getDefaultState();
    }
}
