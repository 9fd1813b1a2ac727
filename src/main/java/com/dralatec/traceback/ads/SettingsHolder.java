package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Gives the parts the settings loaded for the app: the server's configuration, the trace
 * overlay's configuration and the prefix that may point the server's host elsewhere.
 */
public final class SettingsHolder {
    private static SettingsHolder instance;

    private Context context;
    private RemoteConfig2 settings;
    private JsonConfig config;

    private SettingsHolder() {
    }

    public static synchronized SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }

    final synchronized void init(Context context, RemoteConfig2 settings) {
        this.context = context;
        this.settings = settings;
    }

    public final synchronized RemoteConfig2 getSettings() {
        return this.settings;
    }

    /**
     * The trace overlay's configuration, read once the settings are loaded.
     */
    public final synchronized JsonConfig getConfig() {
        if (this.config == null) {
            this.config = new JsonConfig(this.settings);
        }
        return this.config;
    }

    /**
     * The prefix stored on the device for the server's host, if any.
     */
    public final synchronized String getPrefix() {
        return this.context != null ? PreferenceReader.getStoredValue(this.context) : null;
    }

    /**
     * How long the ad recorder waits for the connectors before it reports.
     */
    public final synchronized long getReportDelay() {
        return this.settings.getLongLimit();
    }

    /**
     * Whether the settings hold the given value under the given key.
     */
    public final synchronized boolean matchesUser(String key, String value) {
        return value != null && value.equals(this.settings.getSettingsObject().optString(key, null));
    }

    public final boolean isDebug() {
        return TracebackImpl.getInstance().isPaused();
    }
}
