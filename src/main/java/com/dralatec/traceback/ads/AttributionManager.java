package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * The attribution source AnalyticsTracker adds when the AppsFlyer SDK is present. Nothing in
 * the project says what it reads from that SDK (its id included) or under what name it
 * reports, so it reports none and adds nothing to the session's parameters.
 */
final class AttributionManager implements AttributionSource {

    static void addAppsFlyerUid(Context context, JSONObject params) {
    }

    @Override
    public String getSourceName() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public void fetchAttribution(Context ctx, AttributionCallback callback) {
    }
}
