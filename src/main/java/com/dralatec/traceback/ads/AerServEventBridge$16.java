/*
 * Handler that casts the first argument to AerServVirtualCurrency and returns
 * AerServEventBridge.getCurrencyAmount's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServEventBridge$16 implements AdBase.Entry {
    AerServEventBridge$16() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getCurrencyAmount((AerServVirtualCurrency) args.get(0));
    }
}
