/*
 * Returns the zone ID of the interstitial given as the first argument. A wrong argument type fails
 * with ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

final class GetInterstitialZoneIdHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyInterstitial ad = (AdColonyInterstitial) args.get(0);
        return ad.getZoneID();
    }
}
