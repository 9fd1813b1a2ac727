/*
 * When the completion callback fires, it runs access$7700 on the owner of the given
 * TracebackImpl$4.
 */
package com.dralatec.traceback.ads;

final class SessionStartCallback implements VoidCallback {
    private TracebackImpl$4 outer;
    
    SessionStartCallback(
    		final TracebackImpl$4 theCallback) {
        this.outer = theCallback;
    }

    @Override
    public final void onComplete() {
        TracebackImpl.access$7700(this.outer.owner);
    }
}
