/*
 * Returns the ad listener of the AdView that AdBridge.access$6200 yields for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdView;

import java.util.List;

final class AdBridge$2 implements AdBase.Entry {
    AdBridge$2() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdView) AdBridge.access$6200(list, AdView.class)).getAdListener();
    }
}
