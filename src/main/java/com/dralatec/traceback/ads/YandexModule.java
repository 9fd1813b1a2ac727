package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/**
 * AttributionSource implementation using the Yandex AppMetrica SDK.
 * Its name and its event's name are hidden strings like the others: no value is given here.
 */
final class YandexModule implements AttributionSource {
    static String SOURCE_NAME;
    static String EVENT_NAME;

    @Override
    public String getSourceName() {
        return SOURCE_NAME;
    }

    @Override
    public String getIdentifier() {
        // This component is identified by the AppMetrica library version
        return YandexMetrica.getLibraryVersion();
    }

    @Override
    public void fetchAttribution(Context ctx, final AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // AppMetrica tells the listener of the install's parameters once it has them
                YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
                    @Override
                    public void onParametersLoaded(final Map<String, String> parameters) {
                        ThreadHelper.runOnMainThread(new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                callback.onAttribution(EVENT_NAME, parameters, null);
                            }
                        });
                    }

                    // A failure hands on nothing, as when AppMetrica has no parameters
                    @Override
                    public void onError(Error error, String referrer) {
                    }
                });
            }
        });
    }
}
