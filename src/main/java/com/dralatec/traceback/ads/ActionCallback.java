package com.dralatec.traceback.ads;

/**
 * Callback representing an action triggered.
 */
public interface ActionCallback {
    public void execute();
}
