/*
 * Collects ad events and error reports as JSON parameters and passes each one to the wrapped
 * EventTracker2, after every registered AdEventListener has had its turn with it. track and
 * trackWithData build the parameters from a tag, a message and optional data, and both end in
 * logEvent. The listener list is the only shared state and is guarded by the instance lock.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the ad event sender: hands its events, with what its listeners add to them, and the
 * errors that ErrorLogger reports, to the SDK's event tracker.
 */
public class EventTracker {
    private EventTracker2 tracker;
    private List<AdEventListener> listeners = new ArrayList<>();

    public EventTracker(EventTracker2 tracker) {
        this.tracker = tracker;
    }

    public final synchronized void addListener(AdEventListener listener) {
        this.listeners.add(listener);
    }

    /**
     * The listeners are copied under the lock and called outside it, so a listener that registers
     * another listener causes neither a deadlock nor a concurrent-modification failure. Each
     * listener's return value goes to JsonUtils.merge with the same params object, and that object
     * is what gets sent.
     */
    final void logEvent(String name, JSONObject params) {
        List<AdEventListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(this.listeners);
        }
        for (AdEventListener listener : copy) {
            JsonUtils.merge(params, listener.onEvent(name, params));
        }
        this.tracker.sendEvent(name, params);
    }

    final void track(String tag, String message, String event, String data) {
        JSONObject params = new JSONObject();
        // A JSONException thrown here is swallowed, so the event is still logged with whatever
        // keys were put before the failure.
        try {
            params.put(EventKeys.TAG, tag);
            params.put(EventKeys.MESSAGE, message);
            // putOpt leaves the key out when data is null, so the event then has no DATA entry
            // rather than a null one.
            params.putOpt(EventKeys.DATA, data);
        } catch (JSONException ignored) {
        }
        logEvent(event, params);
    }

    final void trackWithData(String tag, String message, String event, String stack, JSONObject data,
        boolean isChild) {
        // A null data argument starts from an empty object; otherwise the keys below are added to
        // what JsonUtils.copy returns.
        JSONObject params = data != null ? JsonUtils.copy(data) : new JSONObject();
        try {
            params.put(EventKeys.TAG, tag);
            params.put(EventKeys.MESSAGE, message);
            params.putOpt(EventKeys.STACK, stack);
            // CHILD is only written when true, so a missing key stands for a non-child report.
            if (isChild) {
                params.put(EventKeys.CHILD, true);
            }
        } catch (JSONException ignored) {
        }
        logEvent(event, params);
    }
}
