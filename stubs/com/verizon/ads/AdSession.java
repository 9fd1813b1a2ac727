// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads;

public class AdSession {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
