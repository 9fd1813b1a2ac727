/*
 * Returns the reward amount from the reward object in the first argument, boxed as the Object
 * result.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class GetRewardAmountHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyReward reward = (AdColonyReward) args.get(0);
        return reward.getRewardAmount();
    }
}
