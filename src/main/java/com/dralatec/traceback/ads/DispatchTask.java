/*
 * Holds one event name and argument list and, when run, sends them again to the creating router's
 * manager with the first flag false and its own notify flag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DispatchTask extends SafeRunnable {
    private boolean notify;
    private List args;
    private String eventName;
    private BridgeMessageRouter owner;

    DispatchTask(BridgeMessageRouter owner, String eventName, boolean notify, List args)
    {
        this.owner = owner;
        this.eventName = eventName;
        this.notify = notify;
        this.args = args;
    }

    @Override
    public final void safeRun()
    {
        //noinspection unchecked
        owner.manager.dispatchEvent(eventName, false, notify, args);
    }
}
