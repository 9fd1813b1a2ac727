package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activities, foreground/background and sessions. The tracker's own lifecycle callbacks
 * start with a log whose tag is a hidden string, so an Activity driven by Robolectric stops there;
 * the parts behind them are driven here the way the tracker drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> seen = new ArrayList<>();
    private Activity activity;
    private ActivityTracker tracker;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get(); // before the tracker listens
        dropTracker();
        tracker = ActivityTracker.getInstance();
    }

    @After
    public void dropTracker() throws Exception {
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The start's services track the activity the SDK starts from, then load the settings (absent here). */
    @Test
    public void startServicesTracksTheActivityItStartsFrom() {
        try {
            TracebackImpl.getInstance().startServices(activity, null, true);
        } catch (NullPointerException settingsAbsent) { // RemoteConfig2 can't initialise (hidden table)
        }
        assertTrue(tracker.isInForeground());
        assertSame(activity, tracker.getCurrentActivity());
    }

    @Test
    public void initializeRunsOnce() {
        tracker.initialize(app, null);
        tracker.initialize(app, activity);
        assertFalse(tracker.isInForeground());
        assertNull(tracker.getCurrentActivity());
    }

    /** The monitor started on pause polls each second and tells the tracker's listener of changes only. */
    @Test
    public void monitorTellsTheListenerWhenTheProcessChangesImportance() {
        tracker.initialize(app, null);
        tracker.setListener(new AppForegroundListener() {
            @Override
            public void onBackgrounded() {
                seen.add("background");
            }

            @Override
            public void onForegrounded() {
                seen.add("foreground");
            }
        });
        tracker.monitor.start();
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        idleFor(2000);
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        idleFor(1000);
        tracker.monitor.stop();
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        idleFor(2000);
        assertEquals(List.of("background", "foreground"), seen);
    }

    /** The session-end callbacks are told when the app goes to the background, not when it returns. */
    @Test
    public void sessionEndCallbacksFollowTheAppToTheBackground() {
        AgentHolder.getInstance().init(app, null, null, null);
        AgentHolder.getInstance().addSessionEndCallback(() -> seen.add("session end"));
        for (AppForegroundCallbacks callbacks : tracker.copyCallbacks()) {
            callbacks.onAppReturnedToForeground(activity);
        }
        assertTrue(seen.isEmpty());
        for (AppForegroundCallbacks callbacks : tracker.copyCallbacks()) {
            callbacks.onAppSentToBackground(activity);
        }
        assertEquals(List.of("session end"), seen);
    }

    /**
     * ActivityResumeWatcher: a pause not followed by another activity within 500 ms is a trip to the
     * background (DelayedPauseTask); the next resume is the return to the foreground.
     */
    @Test
    public void resumeWatcherReportsBackgroundAfterAQuietPause() {
        ActivityResumeWatcher watcher = new ActivityResumeWatcher(new AppStateListener() {
            @Override
            public void onAppBackgrounded(Activity a) {
                seen.add("background " + (a == activity));
            }

            @Override
            public void onAppForegrounded(Activity a) {
                seen.add("foreground " + (a == activity));
            }
        });
        AppForegroundCallbacks callbacks = tracker.copyCallbacks().get(0);
        callbacks.onActivityResumed(activity);
        callbacks.onActivityPaused(activity);
        idleFor(400);
        callbacks.onActivityResumed(activity); // another activity took over: no trip
        idleFor(1000);
        assertTrue(seen.isEmpty());

        callbacks.onActivityPaused(activity);
        idleFor(500);
        callbacks.onActivityResumed(activity);
        callbacks.onActivityResumed(activity);
        assertEquals(List.of("background true", "foreground true"), seen);

        callbacks.onActivityPaused(activity); // home: the activity then saves its state and stops
        callbacks.onActivitySaveInstanceState(activity, new Bundle());
        callbacks.onActivityStopped(activity);
        idleFor(500);
        assertEquals(List.of("background true", "foreground true", "background true"), seen);

        callbacks.onActivityResumed(activity);
        callbacks.onActivityPaused(activity);
        watcher.release();
        idleFor(1000);
        assertEquals(4, seen.size());
        assertTrue(tracker.copyCallbacks().isEmpty());
    }

    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
