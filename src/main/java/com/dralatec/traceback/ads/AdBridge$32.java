/*
 * Returns the full-screen content callback of the interstitial-package InterstitialAd that
 * AdBridge.access$9400 yields for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

final class AdBridge$32 implements AdBase.Entry {
    AdBridge$32() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((InterstitialAd) AdBridge.access$9400(list, InterstitialAd.class)).getFullScreenContentCallback();
    }
}
