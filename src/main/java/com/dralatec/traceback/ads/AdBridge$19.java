/*
 * Returns the ad listener of the PublisherInterstitialAd that AdBridge.access$8100 yields for the
 * argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

final class AdBridge$19 implements AdBase.Entry {
    AdBridge$19() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((PublisherInterstitialAd) AdBridge.access$8100(list, PublisherInterstitialAd.class)).getAdListener();
    }
}
