package com.dralatec.traceback.ads;

final class SessionStartCallback implements VoidCallback {
    private TracebackCallbacks outer;
    
    SessionStartCallback(
    		final TracebackCallbacks theCallback) {
        this.outer = theCallback;
    }

    @Override
    public final void onComplete() {
        TracebackImpl.access$7700(this.outer.tracebackImpl);
    }
}
