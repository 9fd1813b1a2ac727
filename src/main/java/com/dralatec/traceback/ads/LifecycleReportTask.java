/*
 * Carries one lifecycle event name and its parameters to the connector thread. There, safeRun
 * passes them to ActivityLifecycleReporter.reportDeferred, which makes the second report with
 * sendToOuter off.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LifecycleReportTask extends SafeRunnable {
    private ActivityLifecycleReporter reporter;
    private String eventName;
    private List params;

    LifecycleReportTask(ActivityLifecycleReporter reporter, String eventName, List params) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void safeRun() {
        ActivityLifecycleReporter.reportDeferred(reporter, eventName, params);
    }
}
