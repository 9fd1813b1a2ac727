package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * The attribution source AnalyticsTracker adds when the AppsFlyer SDK is present; TenjinReporter
 * and YandexModule are the same for their SDKs. It reads nothing from its SDK: it has no name or
 * id, reports no attribution and adds nothing to the session's parameters.
 */
class AttributionManager implements AttributionSource {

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
