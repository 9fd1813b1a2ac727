package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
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
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // AppsFlyer tells the listener of its conversion data once it has it
                AppsFlyerLib.getInstance().registerConversionListener(ctx, new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(final Map<String, Object> data) {
                        ThreadHelper.runOnMainThread(new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                // Null keys and values are skipped, as Adjust's null fields are
                                Map<String, Object> fields = new HashMap<>();
                                for (Map.Entry<String, Object> entry : data.entrySet()) {
                                    if (entry.getKey() != null && entry.getValue() != null) {
                                        fields.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                callback.onAttribution(EVENT_NAME, JsonUtils.toStringMap(new JSONObject(fields)),
                                        AppsFlyerLib.getInstance().getAppsFlyerUID(ctx));
                            }
                        });
                    }

                    // A failure hands on nothing, as when AppsFlyer has no data
                    @Override
                    public void onConversionDataFail(String error) {
                    }

                    // A deep link's attribution is not the install's: nothing to hand on
                    @Override
                    public void onAppOpenAttribution(Map<String, String> data) {
                    }

                    @Override
                    public void onAttributionFailure(String error) {
                    }
                });
            }
        });
    }
}
