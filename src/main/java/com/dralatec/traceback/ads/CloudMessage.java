package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The script settings of a remote config section: the inline script, the default script and the
 * URL of the script to load. Its JSON keys are hidden strings, so they hold no value here.
 */
final class CloudMessage {
    static final String SCRIPT_KEY = null;
    static final String DEFAULT_SCRIPT_KEY = null;
    static final String URL_KEY = null;

    private String type;
    private String key;
    private String value;

    CloudMessage(JSONObject json) {
        JSONObject data = json != null ? json : new JSONObject();
        this.type = data.optString(SCRIPT_KEY);
        this.key = data.optString(DEFAULT_SCRIPT_KEY);
        this.value = data.optString(URL_KEY);
    }

    final String getType() {
        return this.type;
    }

    final String getKey() {
        return this.key;
    }

    final String getValue() {
        return this.value;
    }
}
