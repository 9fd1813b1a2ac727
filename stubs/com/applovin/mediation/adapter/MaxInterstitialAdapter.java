// Stand-in for the AppLovin SDK: only the members this project uses.
package com.applovin.mediation.adapter;

public class MaxInterstitialAdapter {
}
