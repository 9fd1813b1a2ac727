// Stand-in for the LifeStreet SDK: only the members this project uses.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object responseObject);

    void onFailedToReceiveInterstitialAd(Object responseObject);

    void onPresentInterstitialScreen(Object responseObject);

    void onDismissInterstitialScreen(Object responseObject);

    void onLeaveApplicationInterstitial(Object responseObject);

    void onClickInterstitialAd(Object responseObject);

    void onReceiveCustomMethod(String methodName, String methodArgs) throws AdapterException;

    void onDestroyCustomEventAdapter(String customEventClassName);
}
