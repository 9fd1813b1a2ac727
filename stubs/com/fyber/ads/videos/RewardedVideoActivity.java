// Stand-in for the Fyber SDK: only the members this project uses.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
