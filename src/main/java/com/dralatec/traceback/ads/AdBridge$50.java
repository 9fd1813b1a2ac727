/*
 * Returns, boxed as a Boolean, whether the AdLoader that AdBridge.access$11200 yields for the
 * arguments is loading.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdLoader;

import java.util.List;

final class AdBridge$50 implements AdBase.Entry {
    AdBridge$50() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return Boolean.valueOf(((AdLoader) AdBridge.access$11200(list, AdLoader.class)).isLoading());
    }
}
