// Stand-in for the Facebook Audience Network SDK: only the members this project uses.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    private String placementId;
    private InterstitialAdListener adListener;

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }
}
