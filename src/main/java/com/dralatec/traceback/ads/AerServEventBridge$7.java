/*
 * Handler that calls AerServEventBridge.setListener with the first argument as a String and the
 * second as an AerServEventForwarder, then returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServEventBridge$7 implements AdBase.Entry {
    AerServEventBridge$7() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        AerServEventBridge.setListener((String) args.get(0), (AerServEventBridge.AerServEventForwarder) args.get(1));
        return null;
    }
}
