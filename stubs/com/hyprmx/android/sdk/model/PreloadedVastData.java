// Stand-in for the HyprMX SDK: only the members this project uses.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    private JSONObject parameters;

    public JSONObject getParameters() {
        return parameters;
    }
}
