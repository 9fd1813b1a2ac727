// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    private RewardedVideoAdListener rewardedVideoAdListener;
    private String mediationAdapterClassName;

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        this.rewardedVideoAdListener = rewardedVideoAdListener;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
