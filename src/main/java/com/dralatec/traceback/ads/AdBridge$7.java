/*
 * Gets a NativeExpressAdView from AdBridge.access$6900, given the call's arguments and that class,
 * and returns its ad listener.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

final class AdBridge$7 implements AdBase.Entry {
    AdBridge$7() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((NativeExpressAdView) AdBridge.access$6900(list, NativeExpressAdView.class)).getAdListener();
    }
}
