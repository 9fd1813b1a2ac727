package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackImpl;

/**
 * The SDK's entry point: the app starts it with one call, from its Application (activity null)
 * or from an activity.
 */
public final class Traceback {
    private Traceback() {
    }

    public static void start(Application application, Activity activity, String sdkKey, String userId,
        DralatecLogLevel logLevel, String version, boolean debugMode, boolean consent, boolean paused,
        boolean adEnabled, boolean resumeFlag, boolean traceMode) {
        TracebackImpl.getInstance().start(application, activity, sdkKey, userId, logLevel, version, debugMode,
            consent, paused, adEnabled, resumeFlag, traceMode);
    }

    public static void getUid(Context context, UidReadyCallback callback) {
        TracebackImpl.getInstance().getUid(context, callback);
    }
}
