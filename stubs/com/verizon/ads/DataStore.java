// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads;

import java.util.HashMap;
import java.util.Map;

public class DataStore {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }
}
