// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.nativeads;

public class NativeAd {
    private String adUnitId;
    private BaseNativeAd baseNativeAd;
    private MoPubAdRenderer moPubAdRenderer;

    public String getAdUnitId() {
        return adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}
