// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        interstitialCallback = callback;
    }
}
