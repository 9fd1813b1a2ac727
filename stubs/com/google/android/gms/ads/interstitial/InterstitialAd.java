// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private String adUnitId;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
