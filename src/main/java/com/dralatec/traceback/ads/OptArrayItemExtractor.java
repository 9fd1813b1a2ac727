/*
 * Returns each element exactly as opt gives it, cast unchecked to T, with null for indexes outside
 * the array.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

/** Extracts values with {@link JSONArray#opt(int)}. */
final class OptArrayItemExtractor<T> implements JsonUtils.ArrayItemExtractor<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T extractItem(JSONArray array, int idx) {
        return (T) array.opt(idx);
    }
}
