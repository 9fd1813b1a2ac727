// Stand-in for the AppLovin SDK: only the members this project uses.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
