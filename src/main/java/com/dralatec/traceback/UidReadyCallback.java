/*
 * Callback that Traceback.getUid passes on, which receives the uid as a string.
 */
package com.dralatec.traceback;

public interface UidReadyCallback {
    void onUidReady(String uid);
}
