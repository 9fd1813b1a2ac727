/*
 * Polls the abstract isAppInForeground once a second on the main looper. It calls the listener's
 * onForegrounded or onBackgrounded only when the answer differs from the last one seen. start
 * posts the first check after one second, and each check reposts itself while running is set; stop
 * clears the flag and removes any pending check.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Started by ActivityTracker when an activity pauses: checks every second whether the app is
 * still in the foreground and tells the listener when that changes, until it is stopped.
 */
public abstract class ForegroundMonitor {
    private static final long INTERVAL_MILLIS = 1000L;

    Context context;
    private AppForegroundListener listener;
    /**
     * Bound to the main looper, so checks and listener calls run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so a monitor started while the app is already in the background reports
     * onBackgrounded on its first check.
     */
    private boolean foreground = true;
    private boolean running;

    ForegroundMonitor(Context context, AppForegroundListener listener) {
        this.context = context;
        this.listener = listener;
    }

    abstract boolean isAppInForeground();

    public final synchronized void start() {
        // Calling start a second time posts nothing, so only one chain of checks exists.
        if (!this.running) {
            this.running = true;
            this.handler.postDelayed(this.check, INTERVAL_MILLIS);
        }
    }

    public final synchronized void stop() {
        this.running = false;
        this.handler.removeCallbacks(this.check);
    }

    private final Runnable check = new SafeRunnable() {
        @Override
        public final void safeRun() {
            boolean now = isAppInForeground();
            if (now != ForegroundMonitor.this.foreground) {
                ForegroundMonitor.this.foreground = now;
                if (now) {
                    ForegroundMonitor.this.listener.onForegrounded();
                } else {
                    ForegroundMonitor.this.listener.onBackgrounded();
                }
            }
            // Only the repost is locked. A stop before it leaves running false, so nothing is
            // posted; a stop after it removes the posted check.
            synchronized (ForegroundMonitor.this) {
                if (ForegroundMonitor.this.running) {
                    ForegroundMonitor.this.handler.postDelayed(this, INTERVAL_MILLIS);
                }
            }
        }
    };
}
