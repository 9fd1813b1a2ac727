/*
 * Fans each bridge event out to the manager three times: one direct dispatchEvent call, then two
 * DispatchTask jobs handed to onCallbackReceived, each with a notify flag matching the flag given
 * there.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class BridgeMessageRouter implements AdRequest2 {
    final AdHandlerManager manager;

    BridgeMessageRouter(AdHandlerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(String name, List<Object> args) {

        manager.dispatchEvent(name, true, false, args);
        manager.onCallbackReceived(new DispatchTask(this, name, false, args), false);
        manager.onCallbackReceived(new DispatchTask(this, name, true, args), true);
    }
}
