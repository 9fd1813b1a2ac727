// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads;

public class WaterfallResult {
    private Waterfall waterfall;

    public Waterfall getWaterfall() {
        return waterfall;
    }
}
