/*
 * Returns custom JSON for an ad impression, built from its placement, type and original data.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String placement, Advertising.AdType adType, JSONObject original);
}
