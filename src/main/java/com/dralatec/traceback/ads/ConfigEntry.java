package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A value of an ad configuration's scope, as the server's configuration gives it; nothing reads
 * its content.
 */
public final class ConfigEntry {

    public ConfigEntry(JSONObject json) {
    }
}
