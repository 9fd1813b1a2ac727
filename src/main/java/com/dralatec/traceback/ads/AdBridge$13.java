/*
 * Returns the mediation adapter class name of the InterstitialAd that AdBridge.access$7500 yields
 * for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

final class AdBridge$13 implements AdBase.Entry {
    AdBridge$13() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((InterstitialAd) AdBridge.access$7500(list, InterstitialAd.class)).getMediationAdapterClassName();
    }
}
