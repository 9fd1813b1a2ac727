/*
 * Creates a web-view ad connector from the stored context, ad name and bridge, then registers it
 * with the session through setStatusMessageHandler with the flag set true. StatusMessageHandler
 * follows the same two steps with the name it receives but passes false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class SessionStartTask extends SafeRunnable {
    private AdSession2 session;
    private Context context;
    private String adName;
    private AdBase bridge;
    private String eventName;
    private String placementId;
    private AgentSource agentSource;

    SessionStartTask(AdSession2 sessionArg, Context contextArg, String adNameArg, AdBase bridgeArg, String eventNameArg, String placementIdArg, AgentSource agentSourceArg) {
        session = sessionArg;
        context = contextArg;
        adName = adNameArg;
        bridge = bridgeArg;
        eventName = eventNameArg;
        placementId = placementIdArg;
        agentSource = agentSourceArg;
    }

    @Override
    public void safeRun() {
        // The connector must exist before the next call, which receives it as an argument.
        WebViewAdConnector connector = session.generateAdConnector(context, adName, bridge);
        session.setStatusMessageHandler(eventName, placementId, agentSource, connector, true, bridge);
    }
}
