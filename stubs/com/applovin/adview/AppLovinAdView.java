// Stand-in for the AppLovin SDK: only the members this project uses.
package com.applovin.adview;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewController();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
