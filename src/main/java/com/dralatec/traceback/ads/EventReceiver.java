package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of every event the tracker queues.
 */
public interface EventReceiver {
    void onEventReceived(JSONObject event);
}
