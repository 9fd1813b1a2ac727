/*
 * Third hop of the relay: running on the main thread, it posts the last hop to the session's
 * connector handler, reaching the session through outer.outer.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPostTaskHandler extends SafeRunnable {
    final ConnectorPostTaskMain outer;

    ConnectorPostTaskHandler(ConnectorPostTaskMain outerArg) {
        outer = outerArg;
    }

    @Override
    public void safeRun() {
        AdSession2.access$6300(outer.outer.session).getConnectorHandler().post(new ConnectorPostTaskRunnable(this));
    }
}
