package com.dralatec.traceback;

// From the fewest messages to the most: a level prints its own and all those before it.
public enum DralatecLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    public final boolean shouldPrintLog(DralatecLogLevel level) {
        return level.ordinal() <= ordinal();
    }
}
