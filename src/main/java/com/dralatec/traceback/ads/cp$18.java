/*
 * Looks up, in the DataStore given first in params, the value stored under the String key given
 * second.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.DataStore;

import java.util.List;

final class cp$18 implements AdBase.Entry {
    cp$18() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 request) {
        return ((DataStore) params.get(0)).get((String) params.get(1));
    }
}
