// Stand-in for the Facebook Audience Network SDK: only the members this project uses.
package com.facebook.ads;

public class AdView implements Ad {
    private String placementId;
    private AdListener adListener;

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
