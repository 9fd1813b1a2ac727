/*
 * Implements every JsonAccessor callback as an empty method, so callers can forward events to it
 * without a null check and nothing is written, logged or thrown.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Declared with the raw JsonAccessor type, so one instance can be assigned to any JsonAccessor<K,
 * T> field, as WebViewEventReporter does for its fallback.
 */
final class NoOpEventSink implements JsonAccessor {
    @Override
    public final void writeField(JSONObject param, Object scene, Object view) {
    }

    @Override
    public final void writeItem(JSONObject param, Object scene, Object view) {
    }

    @Override
    public final void writeItemOf(JSONObject param, Object scene, Object view, Object error) {
    }

    @Override
    public final void writeKey(JSONObject param, Object scene, Object view) {
    }

    @Override
    public final void readField(JSONObject param, Object scene, Object view) {
    }

    @Override
    public final void readFieldOf(JSONObject param, Object scene, Object view, Object error) {
    }

    @Override
    public final void readItem(JSONObject param, Object scene, Object view) {
    }

    @Override
    public final void readItemOf(JSONObject param, Object scene, Object view, Object error) {
    }
}
