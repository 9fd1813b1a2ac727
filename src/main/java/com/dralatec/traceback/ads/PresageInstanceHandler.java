/*
 * Entry handler that ignores its argument list and request and answers with the Presage SDK
 * singleton from Presage.getInstance(), updating PresageBridge's shared static counters on the
 * way.
 */
package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

final class PresageInstanceHandler implements AdBase.Entry {

    @Override
    public final Object handle(List<Object> args, AdRequest2 request) {

        return this.function(args, request);
    }

    private Object function(List<Object> args, AdRequest2 request) {

        // This counter step reads callSeq but writes lastCallSeq, changing state that every other
        // PresageBridge handler also reads.
        int seq = PresageBridge.callSeq + 3;
        PresageBridge.lastCallSeq = seq % 128;
        Presage instance;
        if (seq % 2 != 0) {
            instance = Presage.getInstance();
            int trap = 87 / 0;
        } else {
            instance = Presage.getInstance();
        }
        seq = PresageBridge.callSeq + 37;
        PresageBridge.lastCallSeq = seq % 128;
        if (seq % 2 == 0) {
            return instance;
        }
        int trap = 99 / 0;
        return instance;
    }

}
