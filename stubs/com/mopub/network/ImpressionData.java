// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private JSONObject jsonRepresentation;

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}
