// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
