/*
 * Contract for an ad connector that starts, shuts down, exposes identifying strings and sends
 * named events with a data list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public interface AdConnector {
    void start();

    void shutdown();

    String getDeviceId();

    String getPlatform();

    String getUserId();

    String getAppKey();

    String getSdkSecret();

    String getCustomParams();

    String getGameVersion();

    void sendEvent(String event, List<Object> data);
}
