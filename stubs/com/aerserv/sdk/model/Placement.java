// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private String adMarkup;
    private Map trackingEvents;

    public String getAdMarkup() {
        return adMarkup;
    }

    public Map getTrackingEvents() {
        return trackingEvents;
    }
}
