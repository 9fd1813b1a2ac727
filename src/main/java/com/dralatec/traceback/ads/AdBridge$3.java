/*
 * Returns the ad unit id of the AdView that AdBridge.access$6300 yields for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdView;

import java.util.List;

final class AdBridge$3 implements AdBase.Entry {
    AdBridge$3() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdView) AdBridge.access$6300(list, AdView.class)).getAdUnitId();
    }
}
