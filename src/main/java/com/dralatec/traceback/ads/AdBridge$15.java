/*
 * Returns the ad unit id of the PublisherAdView that AdBridge.access$7700 yields for the argument
 * list, cast to that class.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

final class AdBridge$15 implements AdBase.Entry {
    AdBridge$15() {
    }

    @Override
    public final Object handle(List<Object> list, AdRequest2 session) {
        return ((PublisherAdView) AdBridge.access$7700(list, PublisherAdView.class)).getAdUnitId();
    }
}
