package com.dralatec.traceback.ads;

/**
 * The attribution source AnalyticsTracker adds when the Yandex AppMetrica SDK is present: reports
 * none, see {@link AttributionManager}.
 */
final class YandexModule extends AttributionManager {
}
