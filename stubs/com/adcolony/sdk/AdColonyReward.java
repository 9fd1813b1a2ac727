// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

public class AdColonyReward {
    private int rewardAmount;
    private String rewardName;
    private String zoneID;
    private boolean success;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getZoneID() {
        return zoneID;
    }

    public boolean success() {
        return success;
    }
}
