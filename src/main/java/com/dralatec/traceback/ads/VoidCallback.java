package com.dralatec.traceback.ads;

/**
 * Told when a new session starts.
 */
public interface VoidCallback {
    void onComplete();
}
