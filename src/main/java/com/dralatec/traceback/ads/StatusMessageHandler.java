/*
 * Message handler that, for each ad name it receives, builds a web-view ad connector from the
 * stored context and bridge. It then registers that connector with the session through
 * setStatusMessageHandler, passing false for the flag that SessionStartTask sets true.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class StatusMessageHandler implements MessageHandler {
    private AdSession2 session;
    private Context context;
    private AdBase bridge;
    private String eventName;
    private String placementId;
    private AgentSource agentSource;

    StatusMessageHandler(AdSession2 sessionArg, Context contextArg, AdBase bridgeArg, String eventNameArg, String placementIdArg, AgentSource agentSourceArg) {
        session = sessionArg;
        context = contextArg;
        bridge = bridgeArg;
        eventName = eventNameArg;
        placementId = placementIdArg;
        agentSource = agentSourceArg;
    }

    /**
     * The ad name arrives with each message, while every other argument was fixed at construction.
     */
    @Override
    public void handle(String adName) {
        WebViewAdConnector connector = session.generateAdConnector(context, adName, bridge);
        session.setStatusMessageHandler(eventName, placementId, agentSource, connector, false, bridge);
    }
}
