package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * An ad network's entry in the ad session (AdSession2.adsByName, built by ApFactory): the range
 * of app versions it covers. An empty bound leaves that side open.
 * Its keys are hidden strings like the others: no value is given here.
 */
final class AdEntry {
    // The key of the ad networks' entries in the settings object.
    static String SETTINGS_KEY;
    static String MIN_VERSION_KEY;
    static String MAX_VERSION_KEY;

    private final String minVersion;
    private final String maxVersion;

    AdEntry(JSONObject json) {
        JSONObject data = json != null ? json : new JSONObject();
        this.minVersion = data.optString(MIN_VERSION_KEY);
        this.maxVersion = data.optString(MAX_VERSION_KEY);
    }

    final boolean isAvailableFor(String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        return (TextUtils.isEmpty(minVersion) || AdUtils.compareVersions(version, minVersion) >= 0)
            && (TextUtils.isEmpty(maxVersion) || AdUtils.compareVersions(version, maxVersion) <= 0);
    }
}
