/*
 * Holds one event: its raw data string and timestamp, plus a nested Meta pairing an int kind with
 * a tag, all set in the constructor and only read through getters afterwards.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event data with its kind, tag and timestamp.
 */
public final class EventRecord {
    private String data;
    private long timestamp;
    private Meta meta;

    public EventRecord(String data,
                       int kind,
                       String tag,
                       long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        meta = new Meta(kind, tag);
    }

    public final String getData() {
        return data;
    }

    /**
     * Parses the stored data as a JSON object; null or empty data yields a fresh empty object,
     * while text that is not valid JSON throws JSONException to the caller.
     */
    public final JSONObject getJson() throws JSONException {
        if (!TextUtils.isEmpty(data)) {
            return new JSONObject(data);
        }
        return new JSONObject();
    }

    public final Meta getMeta() {
        return meta;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static final class Meta {
        private int kind;
        private String tag;

        public Meta(int kind, String tag) {
            this.kind = kind;
            this.tag = tag;
        }

        public final int getKind() {
            return kind;
        }

        public final String getTag() {
            return tag;
        }
    }
}
