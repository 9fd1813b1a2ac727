package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Listens for App resumed/paused changes.
 *
 */
public interface AppStateListener {
    /**
     * Triggered when the App gets put onto background.
     */
    void onAppBackgrounded(Activity activity);
    /**
     * Triggered when the App gets onto the foreground.
     */
    void onAppForegrounded(Activity activity);
}
