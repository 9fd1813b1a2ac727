/*
 * Sets, on the AdView that AdBridge.access$6700 yields, the ads library's AdListener that
 * AdBridge.access$3800 yields from the same argument list, then returns null because there is no
 * result.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

final class AdBridge$6 implements AdBase.Entry {
    AdBridge$6() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        ((AdView) AdBridge.access$6700(list, AdView.class)).setAdListener(
                (AdListener) AdBridge.access$3800(list, AdListener.class));
        return null;
    }
}
