// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String unitId, String placementId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String unitId, String placementId);
    void onVideoLoadFail(String errorMessage);
    void onAdShow();
    void onAdClose(boolean isComplete, String rewardName, float rewardAmount);
    void onShowFail(String errorMessage);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(boolean adSourceIsFacebook, String unitId);
    void onVideoAdClicked(boolean adSourceIsFacebook, String unitId, String placementId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String unitId, String placementId);
    void onEndcardShow(String unitId);
    void onEndcardShow(String unitId, String placementId);
    void onAdCloseWithIVReward(boolean isComplete, int alertStatus);
}
