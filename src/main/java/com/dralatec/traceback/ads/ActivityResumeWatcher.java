package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * This class tracks application state changes.
 *
 */
public final class ActivityResumeWatcher {

    /**
     * A {@code Handler} that will execute the delayed task {@link DelayedPauseTask}.
     */
    private Handler handler;
    /**
     * Hooks into android and responds to activity callbacks.
     */
    private ActivityCallbacks callbacks;

    /**
     * {@code true} if the App has been backgrounded.
     */
    boolean resumedFromBackground = false;
    /**
     * The {@code AppStateListener} that would be notified on App resume/pause.
     */
    AppStateListener listener;

    /**
     * Constructor
     *
     * Sets up callbacks from {@link ActivityTracker}.
     * @param listener the listener notified on App resume/pause
     */
    public ActivityResumeWatcher(AppStateListener listener) {
        this.listener = listener;
        // Main looper is where activity callbacks arrive, so the flag is read and written on one
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        callbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                // A null token removes every pending message, cancelling any DelayedPauseTask from
                // an earlier pause.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                // Foreground fires only after a pause task ran; the first resume after
                // construction reports nothing.
                if (resumedFromBackground) {
                    resumedFromBackground = false;
                    if (ActivityResumeWatcher.this.listener != null) {
                        ActivityResumeWatcher.this.listener.onAppForegrounded(activity);
                    }
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                // Background fires only if no activity is created, started, resumed or destroyed
                // within 500 ms, so switching activities does not report it.
                handler.postDelayed(new DelayedPauseTask(ActivityResumeWatcher.this, activity), 500);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };

        ActivityTracker.getInstance().addCallback(callbacks);
    }

    /**
     * Releases this {@code ActivityResumeWatcher}, effectively will turn resume/pause callbacks to
     * the listener to be ignored from now on.
     */
    public final void release() {
        // Stops a pending pause task from notifying after release.
        handler.removeCallbacksAndMessages(null);
        if (callbacks != null) {
            ActivityTracker.getInstance().removeCallback(callbacks);
            // Cleared so repeated release calls skip removal.
            callbacks = null;
        }
    }
}
