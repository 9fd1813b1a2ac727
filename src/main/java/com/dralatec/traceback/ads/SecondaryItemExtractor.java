/*
 * Same as PrimaryItemExtractor: reads each array element with optString and passes it through
 * StringPool.intern; getKeys uses it.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class SecondaryItemExtractor implements JsonUtils.ArrayItemExtractor {
    SecondaryItemExtractor() {
    }

    @Override
    public final Object extractItem(JSONArray array, int idx) {
        return StringPool.intern(array.optString(idx));
    }
}
