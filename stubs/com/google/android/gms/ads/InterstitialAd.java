// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads;

public class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;
    private String mediationAdapterClassName;

    public AdListener getAdListener() {
        return adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
