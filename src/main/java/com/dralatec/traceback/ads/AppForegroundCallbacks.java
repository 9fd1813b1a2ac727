package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * The callbacks ActivityTracker tells: the activities' lifecycle, and the app going to the
 * background or coming back to the foreground.
 */
public interface AppForegroundCallbacks {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
