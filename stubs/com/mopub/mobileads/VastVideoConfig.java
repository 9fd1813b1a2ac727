// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.mobileads;

import java.util.List;

public class VastVideoConfig {
    /**
     * No field is ever set here, so each getter gives null or false, unlike MoPub.
     */
    private List<Object> absoluteTrackers;
    private String clickThroughUrl;
    private List<Object> completeTrackers;
    private String dspCreativeId;
    private List<Object> impressionTrackers;
    private String networkMediaFileUrl;
    private boolean rewardedVideo;

    public List<Object> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public List<Object> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<Object> getImpressionTrackers() {
        return impressionTrackers;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
