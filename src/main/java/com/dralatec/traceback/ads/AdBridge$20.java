/*
 * Returns the ad unit id of the PublisherInterstitialAd that AdBridge.access$8200 yields for the
 * argument list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

final class AdBridge$20 implements AdBase.Entry {
    AdBridge$20() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((PublisherInterstitialAd) AdBridge.access$8200(list, PublisherInterstitialAd.class)).getAdUnitId();
    }
}
