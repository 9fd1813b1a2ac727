// Stand-in for the LifeStreet SDK: only the members this project uses.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView slot);

    void onReceiveAd(BannerAdapter<?> banner, View view);

    void onFailedToReceiveAd(BannerAdapter<?> banner, View view);

    void onPresentScreen(BannerAdapter<?> banner, View view);

    void onDismissScreen(BannerAdapter<?> banner, View view);

    void onLeaveApplication(BannerAdapter<?> banner, View view);

    void onClick(BannerAdapter<?> banner, View view);

    void onClose(BannerAdapter<?> banner, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> banner, String customEventClassName);

    void onReceiveInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject);

    void onPresentInterstitialScreen(InterstitialAdapter<?> interstitial, Object responseObject);

    void onDismissInterstitialScreen(InterstitialAdapter<?> interstitial, Object responseObject);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitial, Object responseObject);

    void onClickInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitial, String customEventClassName);
}
