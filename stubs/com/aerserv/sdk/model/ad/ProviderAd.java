// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
