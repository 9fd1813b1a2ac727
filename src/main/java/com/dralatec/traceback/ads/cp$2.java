/*
 * Returns the ad session of the InlineAdView given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class cp$2 implements AdBase.Entry {
    cp$2() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((InlineAdView) params.get(0)).getAdSession();
    }
}
