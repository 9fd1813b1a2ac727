package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Used to run the first attribution operation and to schedule its retries.
 */
final class InitialAttributionTask extends SafeRunnable {
    // The attribution tracker whose retry counter and flag are used
    private AttributionTracker tracker;

    // The callback that should be invoked on any attribution
    private AttributionCallback attribution;

    /**
     * Create a new runnable to run the initial attribution task.
     *
     * @param tracker     the attribution tracker.
     * @param attribution the attribution callback.
     */
    InitialAttributionTask(AttributionTracker tracker, AttributionCallback attribution) {
        // Store the tracker and the callback
        this.tracker = tracker;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() {
        try {
            // Post the listener registration task to run separately
            new Handler().post(new ListenerRegistrationTask(tracker, attribution));

            // Next, report the attribution initially
            AttributionTracker.reportAttribution(attribution);

            // Everything seems to have succeeded so far. Verify that there are not too many
            // iterations. The tracker class is used for synchronization.
            synchronized (AttributionTracker.class) {
                // Increment the retry counter
                tracker.retryCount++;

                // Retry only while allowed and below the maximum number of retry attempts
                if (tracker.retryEnabled && tracker.retryCount < MAX_RETRY_ATTEMPTS) {

                    // Use the main looper to obtain a handler
                    Handler handler = new Handler(Looper.getMainLooper());

                    // Send a new message with delay to the main looper so that it can reenter
                    // the initialization phase after the defined time period.
                    handler.postDelayed(
                            new RetryAttributionTask(tracker, attribution),
                            RETRY_INTERVAL_MS
                    );
                }
            }
        } catch (Throwable ignore) {

            // Stop the initialization process because it caused an exception. This is
            // synchronized on the same lock as the retry counter.
            synchronized (AttributionTracker.class) {
                tracker.retryEnabled = false;
            }

        }
    }

    private static final int RETRY_INTERVAL_MS = 5 * 1000;
    private static final int MAX_RETRY_ATTEMPTS = 5;
}
