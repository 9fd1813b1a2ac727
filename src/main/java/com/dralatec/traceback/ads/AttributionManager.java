package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AttributionSource implementation using the AppsFlyer SDK.
 * Its name, its event's name and the key of the AppsFlyer id are hidden strings like the
 * others: no value is given here.
 */
final class AttributionManager implements AttributionSource {
    static String SOURCE_NAME;
    static String EVENT_NAME;
    static String UID_KEY;

    // Puts the AppsFlyer id into the session's parameters
    static void addAppsFlyerUid(Context context, JSONObject params) throws JSONException {
        params.put(UID_KEY, AppsFlyerLib.getInstance().getAppsFlyerUID(context));
    }

    @Override
    public String getSourceName() {
        return SOURCE_NAME;
    }

    @Override
    public String getIdentifier() {
        // This component is identified by the AppsFlyer SDK version
        return AppsFlyerLib.getInstance().getSdkVersion();
    }

    @Override
    public void fetchAttribution(final Context ctx, final AttributionCallback callback) {
        // AppsFlyer tells the listener of its conversion data once it has it
        AppsFlyerLib.getInstance().registerConversionListener(ctx, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(final Map<String, Object> data) {
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onAttribution(EVENT_NAME, JsonUtils.toStringMap(new JSONObject(data)),
                                AppsFlyerLib.getInstance().getAppsFlyerUID(ctx));
                    }
                });
            }
        });
    }
}
