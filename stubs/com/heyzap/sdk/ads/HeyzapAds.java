// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.sdk.ads;

/**
 * getVersion returns null here, since nothing sets version; the SDK's call gives its version
 * string.
 */
public class HeyzapAds {
    public static final Config config = new Config();
    private static String version;

    public static String getVersion() {
        return version;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }

    public interface OnStatusListener {
        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onShow(String tag);

        void onFailedToShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdLoaded(BannerAdView banner);

        void onAdClicked(BannerAdView banner);

        void onAdError(BannerAdView banner, BannerError error);
    }
}
