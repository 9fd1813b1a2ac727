// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.AdSession;

import java.util.Map;

public class InlineAdView {
    /**
     * Never set in this stub, so each getter below returns null, unlike the Verizon Ads class.
     */
    private String placementId;
    private AdSession adSession;
    private CreativeInfo creativeInfo;

    public interface InlineAdListener {
        void onError(InlineAdView ad, ErrorInfo errorInfo);

        void onResized(InlineAdView ad);

        void onExpanded(InlineAdView ad);

        void onCollapsed(InlineAdView ad);

        void onClicked(InlineAdView ad);

        void onAdLeftApplication(InlineAdView ad);

        void onAdRefreshed(InlineAdView ad);

        void onEvent(InlineAdView ad, String type, String source, Map<String, Object> parameters);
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
