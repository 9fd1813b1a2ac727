/*
 * Returns the content of the AdContent given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class cp$13 implements AdBase.Entry {
    cp$13() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((AdContent) params.get(0)).getContent();
    }
}
