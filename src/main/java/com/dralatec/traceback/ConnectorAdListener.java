/*
 * Callbacks through which a connector reports loading, broadcasts named events with data and is
 * torn down.
 */
package com.dralatec.traceback;

import java.util.List;

public interface ConnectorAdListener {
    void notifyLoaded();

    void broadcastEvent(String event, List<Object> data);

    void unregisterFromAllEvents();

    void release();
}
