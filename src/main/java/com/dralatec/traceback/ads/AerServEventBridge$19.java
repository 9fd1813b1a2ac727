/*
 * Handler that casts the first argument to AerServVirtualCurrency and returns
 * AerServEventBridge.getCurrencyType's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServEventBridge$19 implements AdBase.Entry {
    AerServEventBridge$19() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getCurrencyType((AerServVirtualCurrency) args.get(0));
    }
}
