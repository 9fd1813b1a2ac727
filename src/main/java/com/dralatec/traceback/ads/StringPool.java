package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple String pool that returns one shared instance for equal strings.
 */
public final class StringPool {
    private static Map<String, String> pool = new HashMap<String, String>();

    public static String intern(String string) {
        String existing = pool.get(string);
        if (existing == null) {
            pool.put(string, string);
        } else {
            string = existing;
        }
        return string;
    }
}
