package com.dralatec.traceback.ads;

/**
 * Run when the event it was registered for happens (a login, the end of a session).
 */
interface Callback2 {
    void invoke();
}
