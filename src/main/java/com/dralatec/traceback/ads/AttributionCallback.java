package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Told by an attribution source of the attribution it found: the event's name, the
 * attribution's data and the source's id for the device.
 */
public interface AttributionCallback {
    void onAttribution(String eventName, Map<String, String> data, String id);
}
