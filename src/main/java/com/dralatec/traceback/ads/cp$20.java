/*
 * Returns the metadata of the Waterfall given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.Waterfall;

import java.util.List;

final class cp$20 implements AdBase.Entry {
    cp$20() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((Waterfall) params.get(0)).getMetadata();
    }
}
