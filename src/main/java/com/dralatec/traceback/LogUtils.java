/*
 * Holds one global, mutable debug-logging flag, which is false until something sets it.
 */
package com.dralatec.traceback;

public final class LogUtils {
    public static boolean logDebug;
}
