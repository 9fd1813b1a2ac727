// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.base.entity;

/**
 * Getters here always return null or 0, unlike SDK campaigns filled from ad responses.
 */
public class CampaignEx {
    private int adType;
    private String advId;
    private String clickURL;
    private String iconUrl;
    private String id;
    private String imageUrl;
    private int linkType;
    private String packageName;

    public int getAdType() {
        return adType;
    }

    public String getAdvId() {
        return advId;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPackageName() {
        return packageName;
    }
}
