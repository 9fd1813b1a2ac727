// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;
    private String creativeType;
    private String tag;
    private Constants.AdUnit adUnit;
    private String gamePackage;

    public String getCreativeType() {
        return creativeType;
    }

    public String getTag() {
        return tag;
    }

    public Constants.AdUnit getAdUnit() {
        return adUnit;
    }

    public String getGamePackage() {
        return gamePackage;
    }
}
