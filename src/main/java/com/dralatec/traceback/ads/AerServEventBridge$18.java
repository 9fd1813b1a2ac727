/*
 * Handler that casts the first argument to AerServTransactionInformation and returns
 * AerServEventBridge.getTransactionInfo's result for it unchanged.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServTransactionInformation;

import java.util.List;

final class AerServEventBridge$18 implements AdBase.Entry {
    AerServEventBridge$18() {
    }

    @Override
    public final Object handle(List<Object> args, AdRequest2 adRequest) {
        return AerServEventBridge.getTransactionInfo((AerServTransactionInformation) args.get(0));
    }
}
