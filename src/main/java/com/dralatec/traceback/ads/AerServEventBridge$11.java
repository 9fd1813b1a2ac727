/*
 * Handler that casts the first argument to AerServVirtualCurrency and returns whatever
 * AerServEventBridge.getCurrencyName yields for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServEventBridge$11 implements AdBase.Entry {
    AerServEventBridge$11() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getCurrencyName((AerServVirtualCurrency) args.get(0));
    }
}
