/*
 * Handler that casts the first argument to ProviderAd and returns
 * AerServEventBridge.getProviderAdInfo's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.ProviderAd;

import java.util.List;

final class AerServEventBridge$20 implements AdBase.Entry {
    AerServEventBridge$20() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getProviderAdInfo((ProviderAd) args.get(0));
    }
}
