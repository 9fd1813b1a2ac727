/*
 * Callback interface with a single no-argument method, notifyDone, returning nothing.
 */
package com.dralatec.traceback.ads;

public interface DoneCallback {

    public void notifyDone();
}
