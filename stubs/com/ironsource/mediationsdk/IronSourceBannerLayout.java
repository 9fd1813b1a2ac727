// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
