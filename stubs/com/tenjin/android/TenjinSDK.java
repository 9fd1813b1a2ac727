// Stand-in for the Tenjin SDK: only the members this project uses.
package com.tenjin.android;

import java.util.Map;

public class TenjinSDK {
    // The instance the app started Tenjin with
    private static TenjinSDK instance;
    private Map<String, String> attributionInfo;

    // Tells the callback of the install's attribution, when the SDK has it.
    public void getAttributionInfo(GetAttributionInfoCallback callback) {
        if (attributionInfo != null) {
            callback.onSuccess(attributionInfo);
        }
    }
}
