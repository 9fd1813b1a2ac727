/*
 * Returns the type of the zone object given as the first argument, boxed as an Object.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

final class GetZoneTypeHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyZone zone = (AdColonyZone) args.get(0);
        return zone.getZoneType();
    }
}
