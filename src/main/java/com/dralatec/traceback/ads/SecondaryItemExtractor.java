package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class SecondaryItemExtractor implements JsonUtils.ArrayItemExtractor {
    SecondaryItemExtractor() {
    }

    @Override
    public final Object extractItem(JSONArray jSONArray, int i) {
        return StringPool.intern(jSONArray.optString(i));
    }
}
