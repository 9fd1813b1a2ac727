// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private String adUnitId;
    private AppEventListener appEventListener;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }
}
