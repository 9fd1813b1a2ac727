/*
 * Callback pair signalling that the app moved to the foreground or background.
 */
package com.dralatec.traceback.ads;

public interface ActivityLifecycleListener {
    void onForeground();
    void onBackground();
}
