package com.dralatec.traceback.ads;

/**
 * Tells whether the app was shrunk and obfuscated with the SDK inside it. Then the classes of
 * the ad and attribution SDKs can't be found by their names and are referred to directly.
 */
public final class Prode {
    private static final boolean OBFUSCATED = !Prode.class.getSimpleName().equals("Prode");

    private Prode() {
    }

    public static boolean isEnabled() {
        return OBFUSCATED;
    }
}
