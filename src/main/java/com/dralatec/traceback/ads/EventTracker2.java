/*
 * Queues analytics events for upload. sendEvent hands each event to an EventQueue, whose callback
 * appends the finished entry to a shared batch and then tells the registered EventReceivers.
 * reportSession swaps the batch for an empty one, has the queue wrap the events into one payload,
 * and posts it on a background thread; a failed post puts the events back. The batch and the
 * receiver list are guarded by the instance lock. notifyDone starts a send, and a return to the
 * foreground runs the session-start callback if one is set.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's event tracker: each event goes through the EventQueue, which adds the device's
 * data, and waits in the batch until the session is reported; the batch then goes to the
 * server through HttpClient.
 */
public final class EventTracker2 implements DoneCallback {
    private Context context;
    private TracebackImpl.UserState userState;
    private String versionName;
    private EventQueue queue;
    private JSONArray batch = new JSONArray();
    private List<EventReceiver> listeners = new ArrayList<>();
    private VoidCallback sessionStartCallback;

    public EventTracker2(Context context, ConfigHolder config, TracebackImpl.UserState userState,
        boolean hasActivity, String versionName) {
        this.context = context;
        this.userState = userState;
        this.versionName = versionName;
        this.queue = new EventQueue(context, config, hasActivity ? 1 : 0, versionName);
        // The field is read only when the app comes back, so a callback set after construction is
        // still used; until one is set, a return to the foreground does nothing.
        ActivityTracker.getInstance().addCallback(new ActivityCallbacks() {
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                VoidCallback callback = EventTracker2.this.sessionStartCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public final String getInstallId() {
        return DeviceInfo.getDeviceId(this.context);
    }

    public final synchronized void addListener(EventReceiver listener) {
        this.listeners.add(listener);
    }

    public final void setSessionStartCallback(VoidCallback callback) {
        this.sessionStartCallback = callback;
    }

    public final void sendEvent(String name, JSONObject params) {
        this.queue.postEvent(name, params, null, false, new EventQueue.EventListener() {
            @Override
            public void onEventGenerated(JSONObject entry) {
                // Into the batch first, so that a listener that throws does not lose the event
                synchronized (EventTracker2.this) {
                    EventTracker2.this.batch.put(entry);
                }
                // Receivers are called on a copy taken under the lock and outside the batch's
                // lock, so a receiver that registers another receiver does not disturb this loop.
                for (EventReceiver listener : copyListeners()) {
                    listener.onEventReceived(entry);
                }
            }
        });
    }

    /**
     * Sends the batch of events; a batch the server did not take waits for the next report.
     */
    public final void reportSession() {
        final JSONArray events;
        // Swapping the batch under the lock sends events that arrive during the upload into the
        // new batch, not the one being posted. An empty batch sends nothing.
        synchronized (this) {
            if (this.batch.length() == 0) {
                return;
            }
            events = this.batch;
            this.batch = new JSONArray();
        }
        this.queue.postEvents(events, false, new EventQueue.EventListener() {
            @Override
            public void onEventGenerated(final JSONObject payload) {
                ThreadHelper.postToBackgroundThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        EventRecord response = HttpClient.post(payload, getEndpoint());
                        // A null response or a kind of 400 or more counts as failure. The events
                        // are then appended behind any newer ones and retried on the next report,
                        // so their order is not kept.
                        if (response == null || response.getMeta().getKind() >= 400) {
                            requeue(events);
                        }
                    }
                });
            }
        });
    }

    /**
     * The network is back: sends what waits.
     */
    @Override
    public final void notifyDone() {
        reportSession();
    }

    private String getEndpoint() {
        // The endpoint is rebuilt for each post from the current app key and the version name.
        return new JsSource.PlainKeys(this.userState.getAppKey(), this.versionName).build();
    }

    /**
     * Synchronized because it runs on the background thread while sendEvent may be appending to
     * the same batch.
     */
    private synchronized void requeue(JSONArray events) {
        for (int i = 0; i < events.length(); i++) {
            this.batch.put(events.opt(i));
        }
    }

    private synchronized List<EventReceiver> copyListeners() {
        return new ArrayList<>(this.listeners);
    }
}
