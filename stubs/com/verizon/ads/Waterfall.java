// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads;

import java.util.Map;

public class Waterfall {
    private Map<String, Object> metadata;

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
