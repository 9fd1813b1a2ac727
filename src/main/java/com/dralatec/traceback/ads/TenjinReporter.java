package com.dralatec.traceback.ads;

/**
 * The attribution source AnalyticsTracker adds when the Tenjin SDK is present: reports none,
 * see {@link AttributionManager}.
 */
final class TenjinReporter extends AttributionManager {
}
