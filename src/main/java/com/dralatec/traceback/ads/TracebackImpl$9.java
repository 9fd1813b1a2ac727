/*
 * Carries the finished flag captured at creation to the owner's init listener, and does nothing
 * when no listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackImpl$9 extends SafeRunnable {
    private TracebackImpl owner;
    private boolean finished;

    TracebackImpl$9(TracebackImpl owner, boolean finished) {
        this.owner = owner;
        this.finished = finished;
    }

    @Override
    public final void safeRun() throws Exception {
        // The listener is read at run time rather than at construction.
        if (this.owner.getInitListener() != null) {
            this.owner.getInitListener().onInitFinished(this.finished);
        }
    }
}
