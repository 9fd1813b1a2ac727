/*
 * Returns the app event listener of the AdManagerInterstitialAd that AdBridge.access$9900 yields
 * for the argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.List;

final class AdBridge$36 implements AdBase.Entry {
    AdBridge$36() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdManagerInterstitialAd) AdBridge.access$9900(list, AdManagerInterstitialAd.class)).getAppEventListener();
    }
}
