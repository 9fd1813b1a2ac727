package com.dralatec.traceback.ads;

/**
 * Keys of the ads' data in the ad events and in the ad session's report.
 * Their values are hidden strings: none is given here, so reaching them
 * fails as the other hidden strings do.
 */
public final class AdJsonKeys {
    public static String ID;
    public static String URL;
    public static String WEB_VIEW_URL;
    public static String ADVERTISER_ID_KEY;
    public static String ADVERTISER_ID_TYPE_KEY;
    public static String AD_ID_KEY;
    public static String AD_NAME_KEY;
    public static String AD_TRACKING_ID_KEY;
    public static String AD_TYPE_KEY;
    public static String AMAZON_AD_ID_KEY;
    public static String ANDROID_ID_KEY;
    public static String DURATION_KEY;
    public static String FIRST_KEY;
    public static String GPS_AD_ID_KEY;
    public static String REDISPLAYED_KEY;
    public static String REFRESHED_KEY;
    public static String STORED_KEY;
    public static String TAP_KEY;
    public static String TIME_KEY;
    public static String VISIBLE_KEY;

    private AdJsonKeys() {
    }
}
