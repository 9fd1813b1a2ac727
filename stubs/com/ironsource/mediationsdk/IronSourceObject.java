// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.mediationsdk;

import android.content.Context;

/**
 * getExistingAdapter always returns null here, while IronSource returns an adapter it has already
 * loaded.
 */
public class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();

    private String ironSourceAppKey;
    private String advertiserId;

    public static IronSourceObject getInstance() {
        return instance;
    }

    public Object getExistingAdapter(String providerName) {
        return null;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getAdvertiserId(Context context) {
        return advertiserId;
    }
}
