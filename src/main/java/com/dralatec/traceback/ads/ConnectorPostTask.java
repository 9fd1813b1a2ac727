/*
 * Begins a relay that moves the stored runnable across threads: background, then main, then the
 * session's connector handler, then main again.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPostTask extends SafeRunnable {
    final AdSession2 session;
    final Runnable runnable;

    ConnectorPostTask(AdSession2 sessionArg, Runnable runnableArg) {
        session = sessionArg;
        runnable = runnableArg;
    }

    @Override
    public void safeRun() {
        ThreadHelper.postToBackgroundThread(new ConnectorPostTaskMain(this));
    }
}
