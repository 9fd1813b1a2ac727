/*
 * Decides whether the app is in the foreground by having ActivityManager.getMyMemoryState fill a
 * RunningAppProcessInfo for this process and checking its importance.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * ForegroundMonitor that asks the importance of the app's own process.
 */
final class AppTasksMonitor extends ForegroundMonitor {
    AppTasksMonitor(Context context, AppForegroundListener listener) {
        super(context, listener);
    }

    @Override
    final boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Lower importance values rank higher, so only foreground-level importance or above
        // counts. Visible or service levels count as not foreground.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
