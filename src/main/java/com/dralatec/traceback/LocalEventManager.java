package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.EventBroadcaster;

import org.json.JSONObject;

// The public name of the event bus: register and unregister come from EventBroadcaster.
public final class LocalEventManager extends EventBroadcaster {

    public static void post(Context context, String eventName, JSONObject body, Object... extraObjects) {
        sendEvent(context, eventName, body, extraObjects);
    }
}
