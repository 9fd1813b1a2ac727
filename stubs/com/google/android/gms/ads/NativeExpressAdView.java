// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads;

public class NativeExpressAdView {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private String mediationAdapterClassName;

    public AdListener getAdListener() {
        return adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
