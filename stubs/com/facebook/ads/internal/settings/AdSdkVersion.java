// Stand-in for the Facebook Audience Network SDK: only the members this project uses.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String VERSION;
}
