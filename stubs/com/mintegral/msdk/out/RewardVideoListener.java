// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String placementId, String unitId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String placementId, String unitId);
    void onVideoLoadFail(String errorMessage);
    void onAdShow();
    void onAdClose(boolean completed, String rewardName, float rewardAmount);
    void onShowFail(String errorMessage);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(String placementId, String unitId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String placementId, String unitId);
    void onEndcardShow(String unitId);
    void onEndcardShow(String placementId, String unitId);
}
