/*
 * Handler that casts the first argument to AerServVirtualCurrency and returns
 * AerServEventBridge.isCurrencyEnabled's answer boxed as a Boolean.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServEventBridge$1 implements AdBase.Entry {
    AerServEventBridge$1() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return Boolean.valueOf(AerServEventBridge.isCurrencyEnabled((AerServVirtualCurrency) args.get(0)));
    }
}
