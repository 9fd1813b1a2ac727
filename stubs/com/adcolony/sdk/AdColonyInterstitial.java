// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private String zoneID;
    private AdColonyInterstitialListener listener;

    public String getZoneID() {
        return zoneID;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }
}
