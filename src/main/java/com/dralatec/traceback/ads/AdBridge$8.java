/*
 * Gets a NativeExpressAdView from AdBridge.access$7000, given the call's arguments and that class,
 * and returns its ad unit id.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

final class AdBridge$8 implements AdBase.Entry {
    AdBridge$8() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((NativeExpressAdView) AdBridge.access$7000(list, NativeExpressAdView.class)).getAdUnitId();
    }
}
