package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The SDK's agent for the app it runs in: made at the start with the app's context and handed
 * to the parts that load the settings and scripts.
 */
public final class DataCollector {

    public DataCollector(Context context) {
    }
}
