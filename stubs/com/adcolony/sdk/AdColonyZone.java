// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

public class AdColonyZone {
    private boolean rewarded;
    private int zoneType;

    public boolean isRewarded() {
        return rewarded;
    }

    public int getZoneType() {
        return zoneType;
    }
}
