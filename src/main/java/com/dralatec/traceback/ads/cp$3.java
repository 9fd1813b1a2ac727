/*
 * Returns the creative info of the InlineAdView given first in params; another type fails the
 * cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class cp$3 implements AdBase.Entry {
    cp$3() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((InlineAdView) params.get(0)).getCreativeInfo();
    }
}
