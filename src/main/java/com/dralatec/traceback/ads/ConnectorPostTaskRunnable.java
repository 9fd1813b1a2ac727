/*
 * Last hop of the relay: from the connector handler it posts the runnable held by the first task
 * to the main thread, reached through three outer links.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPostTaskRunnable extends SafeRunnable {
    private ConnectorPostTaskHandler outer;

    ConnectorPostTaskRunnable(ConnectorPostTaskHandler outerArg) {
        outer = outerArg;
    }

    @Override
    public void safeRun() {
        ThreadHelper.postToMainThread(outer.outer.outer.runnable);
    }
}
