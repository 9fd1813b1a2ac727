// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String placementId, String unitId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String placementId, String unitId);
    void onVideoLoadFail(String errorMessage);
    void onAdShow();
    void onAdClose(boolean isCompleteView);
    void onShowFail(String errorMessage);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(String placementId, String unitId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String placementId, String unitId);
    void onEndcardShow(String unitId);
    void onEndcardShow(String placementId, String unitId);
    void onAdCloseWithIVReward(boolean isComplete, int alertStatus);
}
