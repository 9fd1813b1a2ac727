/*
 * Returns the AdSize of the AdView that AdBridge.access$6400 yields for the argument list.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdView;

import java.util.List;

final class AdBridge$4 implements AdBase.Entry {
    AdBridge$4() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((AdView) AdBridge.access$6400(list, AdView.class)).getAdSize();
    }
}
