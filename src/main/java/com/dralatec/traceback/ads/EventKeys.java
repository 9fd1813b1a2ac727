package com.dralatec.traceback.ads;

/**
 * Keys of the events' data and of their ad context.
 * Their values are hidden strings: none is given here, so reaching them
 * fails as the other hidden strings do.
 */
public final class EventKeys {
    public static String AD_TYPE;
    public static String EVENT_TIME;
    public static String CONTEXT_OVERLAY_ID;
    public static String CONTEXT_EXTRA;
    public static String CONTEXT_DETAIL;
    public static String OVERLAY_ID;
    public static String FIRST_OVERLAY_ID;
    // The errors' reports
    public static String TAG;
    public static String MESSAGE;
    public static String DATA;
    public static String STACK;
    public static String CHILD;

    private EventKeys() {
    }
}
