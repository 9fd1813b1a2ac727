/*
 * Wraps a JSON payload with a session identifier and serializes the two into one object whose
 * field names are decoded at call time from a masked char table. The identifier is either supplied
 * or made from a random UUID.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPayload {
    private JSONObject payload;
    private String sessionId;

    /**
     * Each instance built here gets a fresh random UUID string as its session id.
     */
    SessionPayload(JSONObject payload) {
        this(payload, UUID.randomUUID().toString());
    }

    SessionPayload(JSONObject payload, String sessionId) {
        this.payload = payload;
        this.sessionId = sessionId;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();
        root.put(decode(0, (char) 57293, 8).intern(), this.payload);
        root.put(decode(8, (char) 0, 4).intern(), this.sessionId);
        return root;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
    private static final char[] ENCODED = {};
    private static final long XOR_KEY = 2667673447275869393L;
    // Decodes an XOR-masked slice of the encoded table into a JSON key.
    private static String decode(int startIndex, final char key, int length) {
        char[] buffer = new char[length];
        for (int index = 0; index < length; index++) {
            // The char at each position is XORed with that position times the long key and with
            // the per-call key. The cast keeps only the low 16 bits.
            buffer[index] = (char) (ENCODED[startIndex + index] ^ (index * XOR_KEY) ^ key);
        }
        return new String(buffer);
    }
}
