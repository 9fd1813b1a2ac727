package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Base of the configurations read from the server's settings: each reads its values from the
 * settings object, and falls back on the settings' defaults.
 */
public abstract class BaseConfig {
    private RemoteConfig2 fallback;
    private JSONObject json = new JSONObject();

    /**
     * Binds the configuration to the settings and reads them.
     */
    protected final void bindConfig(RemoteConfig2 config) {
        this.fallback = config;
        loadFromJson(config.getSettingsObject());
    }

    public synchronized void loadFromJson(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    protected final synchronized JSONObject getJsonData() {
        return this.json;
    }

    protected final RemoteConfig2 getFallback() {
        return this.fallback;
    }
}
