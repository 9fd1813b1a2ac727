// Stand-in for the HyprMX SDK: only the members this project uses.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static final HyprMXHelper instance = new HyprMXHelper();
    private String distributorId;
    private String propertyId;

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
