/*
 * Returns the mediation adapter class name of the NativeExpressAdView that AdBridge.access$7200
 * yields for the argument list; any other type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

final class AdBridge$10 implements AdBase.Entry {
    AdBridge$10() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((NativeExpressAdView) AdBridge.access$7200(list, NativeExpressAdView.class)).getMediationAdapterClassName();
    }
}
