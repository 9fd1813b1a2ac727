// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    /**
     * No field is set in this stub, so each getter gives null; MoPub fills them from the ad
     * server.
     */
    private String adType;
    private String adUnitId;
    private String clickTrackingUrl;
    private List<String> clickTrackingUrls;
    private String dspCreativeId;
    private ImpressionData impressionData;
    private String impressionTrackingUrl;
    private List<String> impressionTrackingUrls;
    private String networkType;
    private String stringBody;

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getStringBody() {
        return stringBody;
    }
}
