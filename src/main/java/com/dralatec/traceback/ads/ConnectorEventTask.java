/*
 * Runnable that forwards an ad event to the named connector's state held by the recorder. The name
 * is resolved when the task runs, not when it is built, and an unknown name is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorEventTask extends SafeRunnable {
    private AdRecorder recorder;
    private String oneConnector;
    private AdEventTypes.AdEventType adEvent;

    ConnectorEventTask(AdRecorder recorder, String oneConnector, AdEventTypes.AdEventType adEvent) {
        super();
        this.recorder = recorder;
        this.oneConnector = oneConnector;
        this.adEvent = adEvent;
    }

    @Override
    public final void safeRun() {
        AdEventTypes connector = this.recorder.connectors.get(this.oneConnector);
        if(connector != null) {
            connector.handleEvent(this.adEvent);
        }
    }
}
