package com.dralatec.traceback.ads;

/**
 * Listens for App foreground/background changes.
 *
 */
public interface AppForegroundListener {
    /**
     * Triggered when the App gets backgrounded.
     */
    public void onBackgrounded();
    /**
     * Triggered when the App gets foregrounded.
     */
    public void onForegrounded();
}
