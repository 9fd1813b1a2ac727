/*
 * Returns the ad content of the AdSession given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdSession;

import java.util.List;

final class cp$12 implements AdBase.Entry {
    cp$12() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((AdSession) params.get(0)).getAdContent();
    }
}
