package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.traceback.DralatecLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as the README shows it: Robolectric creates the app's Application from the
 * manifest, whose onCreate starts the SDK; one Activity goes through resume, pause and stop.
 * Prints what the SDK did.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        idle();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        idle();
        activity.pause().stop();
        idle();
        TracebackImpl sdk = TracebackImpl.getInstance();
        System.out.println("SDK state: logLevel=" + sdk.getLogLevel() + " adEnabled=" + sdk.isAdEnabled()
            + " context=" + TracebackImpl.access$7100(sdk) + " cache=" + TracebackImpl.access$6700(sdk)
            + " events=" + TracebackImpl.access$7600(sdk) + " ads=" + TracebackImpl.access$6900(sdk));
        // The start's body catches what it throws; run it once more here to show where it stops.
        try {
            new TracebackImpl$4(sdk, null, DralatecLogLevel.DEBUG, "1.0", RuntimeEnvironment.getApplication(),
                false, null, true, false, true, false, false).safeRun();
            System.out.println("The start ran through.");
        } catch (Throwable e) {
            System.out.println("The start stops at a hidden string: " + e);
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("com.dralatec")) {
                    System.out.println("    at " + frame);
                }
            }
        }
        System.out.println("SDK log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("  " + item.tag + ": " + item.msg + (item.throwable != null ? " [" + item.throwable + "]" : ""));
        }
    }

    private static void idle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }
}
