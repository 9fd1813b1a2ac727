/*
 * Attaches the listener at index 1 to the interstitial at index 0 and returns null. The list needs
 * at least two entries, and a null listener goes straight to the SDK.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

final class SetInterstitialListenerHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyInterstitial ad = (AdColonyInterstitial) args.get(0);
        AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(1);
        ad.setListener(listener);
        return null;
    }
}
