/*
 * Maps each JSON array element to its optString value passed through StringPool.intern; getSection
 * uses it.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class PrimaryItemExtractor implements JsonUtils.ArrayItemExtractor {
    PrimaryItemExtractor() {
    }

    @Override
    public final Object extractItem(JSONArray array, int idx) {
        return StringPool.intern(array.optString(idx));
    }
}
