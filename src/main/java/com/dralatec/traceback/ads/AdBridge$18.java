/*
 * Returns the mediation adapter class name of the PublisherAdView that AdBridge.access$8000
 * yields; a result of another type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

final class AdBridge$18 implements AdBase.Entry {
    AdBridge$18() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((PublisherAdView) AdBridge.access$8000(list, PublisherAdView.class)).getMediationAdapterClassName();
    }
}
