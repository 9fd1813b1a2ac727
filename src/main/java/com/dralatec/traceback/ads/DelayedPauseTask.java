package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task posted with a delay when an activity pauses; unless cancelled by a following activity
 * callback, it marks the app as backgrounded.
 *
 */
final class DelayedPauseTask extends SafeRunnable {
    /**
     * The watcher that posted this task.
     */
    private ActivityResumeWatcher owner;
    /**
     * The activity that paused.
     */
    private Activity activity;

    /**
     * Constructor.
     */
    DelayedPauseTask(ActivityResumeWatcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Changes state to backgrounded and notifies the {@code AppStateListener}.
     */
    @Override
    public final void safeRun() {
        // The flag is set before notifying, so the next resume reports foreground even when no
        // listener is set.
        owner.resumedFromBackground = true;
        if (owner.listener != null) {
            owner.listener.onAppBackgrounded(activity);
        }
    }
}
