package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

/**
 * Loads the settings and the networks' scripts from the server: gives back the stored copy at
 * once, downloads the current one in the background, stores it and hands it to the handler.
 */
public final class JsBuilder {
    private SharedPreferences store;

    public JsBuilder(Context context, DataCollector collector, String appKey) {
        this.store = context.getSharedPreferences(appKey, Context.MODE_PRIVATE);
    }

    public final String buildJs(JsSource source, final MessageHandler handler) {
        final String url = source.build();
        String stored = this.store.getString(url, null);
        ThreadHelper.postToBackgroundThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String content = HttpClient.dataOf(HttpClient.get(url));
                if (!TextUtils.isEmpty(content)) {
                    JsBuilder.this.store.edit().putString(url, content).apply();
                    if (handler != null) {
                        handler.handle(content);
                    }
                }
            }
        });
        return stored;
    }
}
