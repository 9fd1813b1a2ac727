// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd extends ProviderAd {
    private VAST vast;

    public VAST getVast() {
        return vast;
    }
}
