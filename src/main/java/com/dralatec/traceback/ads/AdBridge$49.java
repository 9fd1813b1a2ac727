/*
 * Returns the ad unit id of the AppOpenAd that AdBridge.access$11100 yields for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

final class AdBridge$49 implements AdBase.Entry {
    AdBridge$49() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AppOpenAd) AdBridge.access$11100(list, AppOpenAd.class)).getAdUnitId();
    }
}
