package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A value of an ad configuration's scope, as the server's configuration gives it.
 */
public final class ConfigEntry {
    private JSONObject json;

    public ConfigEntry(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }
}
