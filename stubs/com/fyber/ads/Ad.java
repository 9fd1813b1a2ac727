// Stand-in for the Fyber SDK: only the members this project uses.
package com.fyber.ads;

public class Ad {
    private boolean canStart;
    private AdFormat adFormat;
    private String placementId;

    public boolean canStart() {
        return canStart;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }
}
