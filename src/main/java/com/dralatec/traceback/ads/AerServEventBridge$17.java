/*
 * Handler that casts the first argument to AerServVirtualCurrency and returns
 * AerServEventBridge.getCurrencyKey's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServEventBridge$17 implements AdBase.Entry {
    AerServEventBridge$17() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getCurrencyKey((AerServVirtualCurrency) args.get(0));
    }
}
