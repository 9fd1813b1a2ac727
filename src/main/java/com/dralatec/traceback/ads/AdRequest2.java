package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Receives the events a bridge reports from the listeners it wraps, by name and arguments.
 */
public interface AdRequest2 {
    void onEvent(String name, List<Object> args);
}
