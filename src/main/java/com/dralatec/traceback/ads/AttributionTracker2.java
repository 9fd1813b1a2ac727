/*
 * Keeps one process-wide registry that maps each receiver to its intent filter, and hands each
 * sent intent to every receiver whose filter has its action by posting the call to the main
 * looper. getInstance builds the single instance on its first call; start creates the main-thread
 * Handler once, and send calls start itself, so register, unregister and send need no set order.
 * Delivery is asynchronous: send returns before any onReceive runs.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers the SDK's local events inside the app's process: an intent sent here reaches, on
 * the main thread, the receivers whose filter has its action.
 */
public final class AttributionTracker2 {
    /**
     * Created on the first getInstance call; the context given to later calls is ignored.
     */
    private static AttributionTracker2 instance;

    private Context context;
    private Handler handler;
    /**
     * Keyed by receiver, so registering the same receiver again replaces its filter instead of
     * adding a second entry.
     */
    private Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();

    private AttributionTracker2(Context context) {
        // The application context is kept, so the process-wide instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AttributionTracker2 getInstance(Context context) {
        if (instance == null) {
            instance = new AttributionTracker2(context);
        }
        return instance;
    }

    public final synchronized void start() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    public final synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.put(receiver, filter);
    }

    /**
     * Returns the filter the receiver was registered with, or null when it was not registered.
     */
    public final synchronized IntentFilter unregister(BroadcastReceiver receiver) {
        return this.receivers.remove(receiver);
    }

    public final synchronized void send(final Intent intent) {
        start();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : this.receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                final BroadcastReceiver receiver = entry.getKey();
                // Each match gets its own post. The receiver is captured here, so one unregistered
                // after send but before the post runs still gets this intent.
                this.handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        receiver.onReceive(AttributionTracker2.this.context, intent);
                    }
                });
            }
        }
    }
}
