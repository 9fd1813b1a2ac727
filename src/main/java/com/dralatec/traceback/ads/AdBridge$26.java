/*
 * Returns the app event listener of the AdManagerAdView that AdBridge.access$8800 yields for the
 * argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

final class AdBridge$26 implements AdBase.Entry {
    AdBridge$26() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdManagerAdView) AdBridge.access$8800(list, AdManagerAdView.class)).getAppEventListener();
    }
}
