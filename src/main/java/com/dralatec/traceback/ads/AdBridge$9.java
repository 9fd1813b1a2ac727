/*
 * Gets a NativeExpressAdView from AdBridge.access$7100, given the call's arguments and that class,
 * and returns its ad size.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

final class AdBridge$9 implements AdBase.Entry {
    AdBridge$9() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((NativeExpressAdView) AdBridge.access$7100(list, NativeExpressAdView.class)).getAdSize();
    }
}
