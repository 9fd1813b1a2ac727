/*
 * Installs the listener at index 0, fetched through AdBase.getArg with the expected class, as the
 * SDK's global reward listener, and returns null.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class SetRewardListenerHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyRewardListener listener = (AdColonyRewardListener) AdBase.getArg(args, 0, AdColonyRewardListener.class);
        AdColony.setRewardListener(listener);
        return null;
    }
}
