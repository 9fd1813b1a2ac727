/*
 * Second hop of the relay: running on the background thread, it posts ConnectorPostTaskHandler to
 * the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPostTaskMain extends SafeRunnable {
    final ConnectorPostTask outer;

    ConnectorPostTaskMain(ConnectorPostTask outerArg) {
        outer = outerArg;
    }

    @Override
    public void safeRun() {
        ThreadHelper.postToMainThread(new ConnectorPostTaskHandler(this));
    }
}
