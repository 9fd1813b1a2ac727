package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

// A listener of the in-process event bus (LocalEventManager); the bus keeps its receiver here.
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject body, Object... payloads);

    public final void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    public final BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }
}
