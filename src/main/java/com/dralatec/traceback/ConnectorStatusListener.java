/*
 * Receives a status string together with a host and a token.
 */
package com.dralatec.traceback;

public interface ConnectorStatusListener {
    void onStatusReceived(String status, String host, String token);
}
