package com.dralatec.traceback.ads;

/**
 * Keys of the ad events' reports and of the copied JSON.
 * Their values are hidden strings: none is given here, so reaching them
 * fails as the other hidden strings do.
 */
public final class Keys {
    public static String ID;
    public static String SOURCE;
    public static String KIND;
    public static String AD_TYPE;
    public static String EXCLUDED;
    public static String TITLE;

    private Keys() {
    }
}
