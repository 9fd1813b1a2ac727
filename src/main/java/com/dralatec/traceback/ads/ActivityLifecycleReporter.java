/*
 * Reports Android activity and app-visibility lifecycle events to an AdHandlerManager. Each
 * callback builds an event name from a slice of the static character table, wraps its arguments in
 * a list and calls report with sendToOuter on. It then queues a LifecycleReportTask, which reports
 * the same event again on the connector thread with sendToOuter off, so each reported event
 * reaches dispatchEvent twice. Per-activity callbacks report nothing when
 * AdHandlerManager.isActivityAllowed rejects the activity against trackedActivities. The two
 * static state fields are shared by every instance and every thread that runs these callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleReporter extends ActivityCallbacks {

    /**
     * The list that AdHandlerManager.isActivityAllowed checks each activity against.
     */
    private List trackedActivities;
    /**
     * Receives each dispatched event and runs the queued tasks on its connector thread.
     */
    private AdHandlerManager connector;
    // Encoded string table used by decodeString
    private static char[] encodedChars = {};
    private static long decodeKey = -6703931209631582014L;
    // Control-flow state; its parity selects the branches below
    static int nextFlowState = 1;
    /**
     * Each method sets one state field from the other plus a constant, modulo 128, so both stay in
     * 0..127.
     */
    static int flowState;

    ActivityLifecycleReporter(AdHandlerManager connector, List activities) {
        this.connector = connector;
        trackedActivities = activities;
    }

    // Called from the connector thread to report the same event again with sendToOuter off
    static void reportDeferred(ActivityLifecycleReporter reporter, String eventName, List params) {
        // This is the second report of an event that its callback has already reported with
        // sendToOuter on.
        nextFlowState = (flowState + 21) % 128;
        reporter.report(eventName, false, params);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // The slices of the name table sit back to back: 0 plus 21 gives 21, the next offset, and
        // 21 plus 25 gives 46.
        String eventName = decodeString(0, '\0', 21).intern();
        List params = Collections.singletonList(activity);
        // The app-level callbacks have no isActivityAllowed check, so they report for any
        // activity.
        report(eventName, true, params);
        // The task calls reportDeferred, which repeats this report on the connector thread.
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        flowState = (nextFlowState + 7) % 128;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String eventName = decodeString(21, '\0', 25).intern();
        List params = Collections.singletonList(activity);
        report(eventName, true, params);
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        int state = nextFlowState + 73;
        flowState = state % 128;
        if (state % 2 == 0) {
            return;
        }
        ((ActivityLifecycleReporter) null).superHashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int state = flowState + 27;
        nextFlowState = state % 128;
        boolean allowed = AdHandlerManager.isActivityAllowed(activity, trackedActivities);
        if (state % 2 == 0) {
            int trap = 89 / 0;
        }
        // A rejected activity gets neither the immediate report nor the queued one.
        if (!allowed) {
            return;
        }
        String eventName = decodeString(46, '\0', 17).intern();
        // The creation and save-state events carry the Bundle as a second parameter, while the
        // other callbacks pass only the activity.
        List params = Arrays.asList(new Object[]{activity, bundle});
        report(eventName, true, params);
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        nextFlowState = (flowState + 15) % 128;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // With nextFlowState at 1, state is 100 and flowState becomes 100.
        int state = nextFlowState + 99;
        flowState = state % 128;
        boolean allowed = AdHandlerManager.isActivityAllowed(activity, trackedActivities);
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!allowed) {
            return;
        }
        String eventName = decodeString(63, '\0', 17).intern();
        List params = Collections.singletonList(activity);
        report(eventName, true, params);
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        nextFlowState = (flowState + 15) % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        flowState = (nextFlowState + 89) % 128;
        if (AdHandlerManager.isActivityAllowed(activity, trackedActivities)) {
            String eventName = decodeString(80, '\0', 17).intern();
            List params = Collections.singletonList(activity);
            report(eventName, true, params);
            connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
            flowState = (nextFlowState + 69) % 128;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int state = nextFlowState + 47;
        flowState = state % 128;
        boolean allowed = AdHandlerManager.isActivityAllowed(activity, trackedActivities);
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!allowed) {
            return;
        }
        String eventName = decodeString(97, '\0', 16).intern();
        List params = Collections.singletonList(activity);
        report(eventName, true, params);
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        flowState = (nextFlowState + 71) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int state = flowState + 13;
        nextFlowState = state % 128;
        boolean allowed = AdHandlerManager.isActivityAllowed(activity, trackedActivities);
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Here only the report is guarded, so the state update below also runs for rejected
        // activities.
        if (allowed) {
            String eventName = decodeString(113, '\0', 17).intern();
            List params = Collections.singletonList(activity);
            report(eventName, true, params);
            connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        }
        int next = flowState + 21;
        nextFlowState = next % 128;
        if (next % 2 == 0) {
            int trap = 80 / 0;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int state = flowState + 39;
        nextFlowState = state % 128;
        boolean allowed = AdHandlerManager.isActivityAllowed(activity, trackedActivities);
        if (state % 2 == 0) {
            int trap = 65 / 0;
        }
        if (!allowed) {
            return;
        }
        // This is the only callback slice decoded with a nonzero mask.
        String eventName = decodeString(130, '\u78bd', 27).intern();
        List params = Arrays.asList(new Object[]{activity, bundle});
        report(eventName, true, params);
        connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
        flowState = (nextFlowState + 83) % 128;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        flowState = (nextFlowState + 19) % 128;
        if (AdHandlerManager.isActivityAllowed(activity, trackedActivities)) {
            String eventName = decodeString(157, '\0', 19).intern();
            List params = Collections.singletonList(activity);
            report(eventName, true, params);
            connector.runOnConnectorThread(new LifecycleReportTask(this, eventName, params));
            flowState = (nextFlowState + 105) % 128;
        }
    }

    final void report(String baseEventName, boolean sendToOuter, List<Object> params) {
        // The dispatched name is a decoded prefix followed by baseEventName, and the third
        // argument is always false.
        connector.dispatchEvent(decodeString(176, '\u0b60', 18).intern() + baseEventName, sendToOuter, false, params);
        nextFlowState = (flowState + 21) % 128;
    }

    /**
     * Builds a string of length chars from encodedChars starting at offset. Each char is XORed
     * with index times decodeKey, which the cast cuts to its low 16 bits, and with mask. Callers
     * decode again on every event and intern the result, so repeated names return the same String
     * instance.
     */
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        nextFlowState = (flowState + 107) % 128;
        int index = 0;
        while (index < length) {
            int state = nextFlowState + 121;
            flowState = state % 128;
            if (state % 2 == 0) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            } else {
                chars[index] = (char) (encodedChars[offset >>> index] | index * decodeKey | mask);
                index += 59;
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        // Returns the superclass's hashCode, bypassing any override here.
        return super.hashCode();
    }
}
