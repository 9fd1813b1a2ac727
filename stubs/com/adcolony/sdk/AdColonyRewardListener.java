// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
