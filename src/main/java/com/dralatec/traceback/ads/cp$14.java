/*
 * Returns the creative id of the CreativeInfo given first in params; another type fails the cast.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class cp$14 implements AdBase.Entry {
    cp$14() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((CreativeInfo) params.get(0)).getCreativeId();
    }
}
