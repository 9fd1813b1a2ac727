/*
 * Decides whether the app is in the foreground by taking at most one running task, the most
 * recent, from the activity manager and comparing its top activity's package with the app's own.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * ForegroundMonitor for the older systems: asks whether the top running task is the app's.
 */
final class RunningTasksMonitor extends ForegroundMonitor {
    RunningTasksMonitor(Context context, AppForegroundListener listener) {
        super(context, listener);
    }

    @Override
    final boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // An empty task list or a task without a top activity counts as not in the foreground.
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
            && this.context.getPackageName().equals(tasks.get(0).topActivity.getPackageName());
    }
}
