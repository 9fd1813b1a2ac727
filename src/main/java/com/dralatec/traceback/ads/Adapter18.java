/*
 * Passes the MTGBannerView (first parameter) and the BannerAdListener (second) to
 * AbstractAdBridge.ClassLookup.setBannerListener and returns null. A parameter of another type
 * throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

/** A handler entry of the Mintegral bridge (AbstractAdBridge.ClassLookup.createHandlers). */
final class Adapter18 implements AdBase.Entry {
    Adapter18() {
    }

    @Override
    public final Object handle(List<Object> params, AdRequest2 callback) {
        AbstractAdBridge.ClassLookup.setBannerListener((MTGBannerView) params.get(0), (BannerAdListener) params.get(1));
        return null;
    }
}
