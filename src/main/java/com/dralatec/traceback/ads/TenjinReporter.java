package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.GetAttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * AttributionSource implementation using the Tenjin SDK.
 * Its name and its event's name are hidden strings like the others: no value is given here.
 */
final class TenjinReporter implements AttributionSource {
    static String SOURCE_NAME;
    static String EVENT_NAME;

    ReflectionHelper reflection = new ReflectionHelper();

    @Override
    public String getSourceName() {
        return SOURCE_NAME;
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public void fetchAttribution(Context ctx, final AttributionCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new SafeRunnable() {
            boolean retried;

            @Override
            public final void safeRun() throws Exception {
                // The instance the app started Tenjin with, if it has
                Field instanceField = reflection.getFinder()
                        .findFieldByCriteria(TenjinSDK.class, TenjinSDK.class, 0, true, 0, 0,
                                false, 0);
                instanceField.setAccessible(true);
                TenjinSDK tenjin = (TenjinSDK) instanceField.get(null);

                if (tenjin == null) {
                    // The app may start Tenjin after the SDK: check again after five seconds, as
                    // Singular's source does
                    if (!retried) {
                        retried = true;
                        mainHandler.postDelayed(this, 5000);
                    }
                    return;
                }

                tenjin.getAttributionInfo(new GetAttributionInfoCallback() {
                    @Override
                    public void onSuccess(final Map<String, String> data) {
                        ThreadHelper.runOnMainThread(new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                callback.onAttribution(EVENT_NAME, data, null);
                            }
                        });
                    }
                });
            }
        });
    }
}
