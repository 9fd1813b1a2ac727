/*
 * Returns the app event listener of the PublisherInterstitialAd that AdBridge.access$8300 yields
 * for the argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

final class AdBridge$21 implements AdBase.Entry {
    AdBridge$21() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((PublisherInterstitialAd) AdBridge.access$8300(list, PublisherInterstitialAd.class)).getAppEventListener();
    }
}
