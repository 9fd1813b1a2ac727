/*
 * Returns the AdSize of the AdManagerAdView that AdBridge.access$8700 yields for the argument
 * list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

final class AdBridge$25 implements AdBase.Entry {
    AdBridge$25() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdManagerAdView) AdBridge.access$8700(list, AdManagerAdView.class)).getAdSize();
    }
}
