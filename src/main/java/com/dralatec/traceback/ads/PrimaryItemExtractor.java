package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class PrimaryItemExtractor implements JsonUtils.ArrayItemExtractor {
    PrimaryItemExtractor() {
    }

    @Override
    public final Object extractItem(JSONArray jSONArray, int i) {
        return StringPool.intern(jSONArray.optString(i));
    }
}
