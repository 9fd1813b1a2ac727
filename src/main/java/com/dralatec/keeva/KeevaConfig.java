package com.dralatec.keeva;

public final class KeevaConfig {
    // When set, Keeva logs what it stores, reads and removes.
    public static boolean logDebug;
}
