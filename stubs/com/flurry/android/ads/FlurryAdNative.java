// Stand-in for the Flurry SDK: only the members this project uses.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    private String adSpace;
    private List<FlurryAdNativeAsset> assetList;
    private boolean videoAd;
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    /**
     * This stub stores the listener but never calls it; Flurry's SDK notifies it of ad events.
     */
    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
