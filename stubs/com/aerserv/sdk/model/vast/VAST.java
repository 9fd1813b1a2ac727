// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private TreeSet ads;

    public TreeSet getAds() {
        return ads;
    }
}
