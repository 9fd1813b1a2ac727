// Stand-in for the Five SDK: only the members this project uses.
package com.five_corp.ad;

public class FiveAd {
    private static int SDK_VERSION;
    private static final FiveAd SINGLETON = new FiveAd();

    public static int getSdkVersion() {
        return SDK_VERSION;
    }

    public static FiveAd getSingleton() {
        return SINGLETON;
    }
}
