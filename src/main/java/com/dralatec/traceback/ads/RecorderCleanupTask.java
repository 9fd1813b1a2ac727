/*
 * Runnable that tears down the recorder by dropping its handler, connector map and listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecorderCleanupTask extends SafeRunnable {
    private AdRecorder recorder;

    RecorderCleanupTask(AdRecorder recorder) {
        super();
        this.recorder = recorder;
    }

    @Override
    public final void safeRun() {
        // With no handler, flush no longer cancels or schedules forced reports.
        this.recorder.mainHandler = null;
        this.recorder.connectors.clear();
        this.recorder.connectors = null;
        this.recorder.listener = null;
    }
}
