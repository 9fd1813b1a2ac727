package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Asked for every event the ad event sender logs: the data it gives back, if any, is added to
 * the event.
 */
public interface AdEventListener {
    JSONObject onEvent(String name, JSONObject params);
}
