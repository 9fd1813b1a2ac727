/*
 * Returns the ad session of the InterstitialAd given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class cp$5 implements AdBase.Entry {
    cp$5() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((InterstitialAd) params.get(0)).getAdSession();
    }
}
