package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The attribution source AnalyticsTracker adds when the Yandex AppMetrica SDK is present. Nothing in the
 * project says what it reads from that SDK or under what name it reports, so it reports none.
 */
final class YandexModule implements AttributionSource {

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
