/*
 * Returns the waterfall of the WaterfallResult given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.WaterfallResult;

import java.util.List;

final class cp$19 implements AdBase.Entry {
    cp$19() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((WaterfallResult) params.get(0)).getWaterfall();
    }
}
