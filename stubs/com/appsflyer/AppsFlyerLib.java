// Stand-in for the AppsFlyer SDK: only the members this project uses.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String sdkVersion;
    private String appsFlyerUid;
    private Map<String, Object> conversionData;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    // Tells the listener of the install's conversion data, when the SDK has it.
    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        if (conversionData != null) {
            listener.onConversionDataSuccess(conversionData);
        }
    }
}
