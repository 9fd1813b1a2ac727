/*
 * Looks up the zone named by the first argument and returns the rewarded-video type value if that
 * zone is rewarded, otherwise the interstitial value.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;

import java.util.List;

final class GetAdTypeHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        String zoneId = (String) args.get(0);
        AdColonyZone zone = AdColony.getZone(zoneId);

        // If getZone returns null, this call throws NullPointerException.
        if (!zone.isRewarded()) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        } else {
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
    }
}
