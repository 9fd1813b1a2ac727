/*
 * Tells the owner's SDK listener that configuration finished, then runs the owner's follow-up
 * step; both are skipped when no listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackImpl$6 extends SafeRunnable {
    private TracebackImpl owner;

    TracebackImpl$6(TracebackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (this.owner.getSdkListener() != null) {
            this.owner.getSdkListener().onSdkConfigured();
            this.owner.afterSdkConfigured();
        }
    }
}
