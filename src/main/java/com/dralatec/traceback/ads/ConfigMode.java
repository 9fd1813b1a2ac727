package com.dralatec.traceback.ads;

/**
 * How a report's data is read: all of it, or only the whitelisted keys.
 */
public enum ConfigMode {
    FIRST,
    WHITELIST
}
