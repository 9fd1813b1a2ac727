/*
 * Runnable that asks the named connector's state to send, passing the web view connector and
 * whether it was clicked. The connector is looked up in the recorder only when the task runs, and
 * a missing name does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorSendTask extends SafeRunnable {
    private AdRecorder recorder;
    private String oneConnector;
    private WebViewAdConnector webView;
    private boolean clicked;

    ConnectorSendTask(AdRecorder recorder, String oneConnector, WebViewAdConnector webView, boolean clicked) {
        super();
        this.recorder = recorder;
        this.oneConnector = oneConnector;
        this.webView = webView;
        this.clicked = clicked;
    }

    @Override
    public final void safeRun() {
        AdEventTypes connector = this.recorder.connectors.get(this.oneConnector);
        if(connector != null) {
            connector.send(this.webView, this.clicked);
        }
    }
}
