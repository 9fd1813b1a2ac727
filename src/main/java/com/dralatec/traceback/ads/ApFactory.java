/*
 * Wraps the JSON object stored under a key in a new AdEntry for JsonUtils extraction; a missing or
 * non-object value reaches AdEntry as null.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ApFactory implements JsonUtils.ObjectValueExtractor {
    @Override
    public final Object extractValue(JSONObject json, String key) {
        return new AdEntry(json.optJSONObject(key));
    }
}
