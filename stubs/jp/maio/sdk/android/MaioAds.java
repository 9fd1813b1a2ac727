// Stand-in for the maio SDK: only the members this project uses.
package jp.maio.sdk.android;

public class MaioAds {
    private static String SDK_VERSION;
    private static MaioAdsListenerInterface maioAdsListener;

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        maioAdsListener = listener;
    }
}
