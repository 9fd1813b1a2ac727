/*
 * Runnable that sets the value type on the named connector's state in the recorder. Lookup happens
 * when it runs, and if no connector has that name the task does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorValueTypeTask extends SafeRunnable {
    private AdRecorder recorder;
    private String oneConnector;
    private AdEventTypes.AdValueType valueType;

    ConnectorValueTypeTask(AdRecorder recorder, String oneConnector, AdEventTypes.AdValueType valueType) {
        super();
        this.recorder = recorder;
        this.oneConnector = oneConnector;
        this.valueType = valueType;
    }

    @Override
    public final void safeRun() {
        AdEventTypes connector = this.recorder.connectors.get(this.oneConnector);
        if(connector != null) {
            connector.setValueType(this.valueType);
        }
    }
}
