// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private AdListener adListener;
    private String adUnitId;
    private AppEventListener appEventListener;
    private String mediationAdapterClassName;

    public AdListener getAdListener() {
        return adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
