// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.AdSession;

import java.util.Map;

public class InterstitialAd {
    /**
     * Never set in this stub, so each getter below returns null, unlike the Verizon Ads class.
     */
    private String placementId;
    private AdSession adSession;
    private CreativeInfo creativeInfo;

    public interface InterstitialAdListener {
        void onError(InterstitialAd ad, ErrorInfo errorInfo);

        void onShown(InterstitialAd ad);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onEvent(InterstitialAd ad, String type, String source, Map<String, Object> parameters);
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
