/*
 * Handler that casts the first argument to VASTProviderAd and returns
 * AerServEventBridge.getVastProviderAdInfo's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.VASTProviderAd;

import java.util.List;

final class AerServEventBridge$24 implements AdBase.Entry {
    AerServEventBridge$24() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getVastProviderAdInfo((VASTProviderAd) args.get(0));
    }
}
