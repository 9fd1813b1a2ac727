package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Log levels, the Logger's gating, SafeRunnable and the ErrorLogger's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    private static final String TAG = "LoggingTestTag";
    private final TracebackImpl sdk = TracebackImpl.getInstance();

    @Before
    public void finishAppStart() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle(); // the app's own start sets the level on the SDK's thread
        }
        ShadowLog.clear();
    }

    @After
    public void restore() {
        sdk.applyDebugMode(false);
        LogUtils.logDebug = false;
        sdk.setLogLevel(DralatecLogLevel.DEBUG);
        sdk.setAdEnabled(true);
    }

    @Test
    public void levelPrintsItsOwnAndTheMoreSevereOnes() {
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.ERROR));
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.INFO));
        assertFalse(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.DEBUG));
        assertFalse(DralatecLogLevel.ERROR.shouldPrintLog(DralatecLogLevel.WARNING));
        assertTrue(DralatecLogLevel.VERBOSE.shouldPrintLog(DralatecLogLevel.VERBOSE));
    }

    @Test
    public void loggerPrintsWhatTheLevelAllows() {
        sdk.setLogLevel(DralatecLogLevel.WARNING);
        Logger.logError(TAG, "e", null);
        Logger.logWarning(TAG, "w");
        Logger.logInfo(TAG, "i");
        Logger.logDebugForced(TAG, "d");
        Logger.logVerbose(TAG, "v");
        sdk.setLogLevel(DralatecLogLevel.VERBOSE);
        Logger.logInfo(TAG, "i2");
        Logger.logVerbose(TAG, "v2");
        assertEquals(List.of(Log.ERROR + " e", Log.WARN + " w", Log.INFO + " i2", Log.VERBOSE + " v2"), printed());
    }

    /** Quiet calls print only in debug mode, which prints everything whatever the level. */
    @Test
    public void quietCallsPrintOnlyInDebugMode() {
        sdk.setLogLevel(DralatecLogLevel.VERBOSE);
        Logger.logInfoQuietly(TAG, "i");
        Logger.logWarningQuietly(TAG, "w");
        Logger.logDebugOff(TAG, "d");
        sdk.setLogLevel(DralatecLogLevel.ERROR);
        sdk.applyDebugMode(true);
        Logger.logInfoQuietly(TAG, "i2");
        Logger.logVerbose(TAG, "v2");
        assertEquals(List.of(Log.INFO + " i2", Log.VERBOSE + " v2"), printed());
    }

    /** With LogUtils.logDebug set, a log call turns the ad flag off. */
    @Test
    public void debugFlagTurnsTheAdFlagOff() {
        sdk.setAdEnabled(true);
        Logger.logVerbose(TAG, "v");
        assertTrue(sdk.isAdEnabled());
        LogUtils.logDebug = true;
        Logger.logVerbose(TAG, "v");
        assertFalse(sdk.isAdEnabled());
    }

    /** A Throwable in safeRun does not escape run(); onThrowableCaught gets it, and what that throws stays in too. */
    @Test
    public void safeRunnableKeepsWhatSafeRunThrows() {
        final Error error = new Error("x");
        final List<Throwable> caught = new ArrayList<>();
        new SafeRunnable() {
            @Override
            public void safeRun() {
                throw error;
            }

            @Override
            public void onThrowableCaught(Throwable e) {
                caught.add(e);
                throw new IllegalStateException();
            }
        }.run();
        assertEquals(List.of(error), caught);
    }

    /** ErrorLogger hands an error to the listener's event tracker. */
    @Test
    public void errorLoggerReportsToItsListener() {
        final List<String> events = new ArrayList<>();
        final List<JSONObject> data = new ArrayList<>();
        EventTracker tracker = new EventTracker(null);
        tracker.addListener((name, params) -> {
            events.add(name);
            data.add(params);
            return null;
        });
        ErrorLogger.setListener(tracker);
        try {
            ErrorLogger.logWithLine(TAG, "m", "ev", new IllegalStateException("boom"));
        } finally {
            ErrorLogger.setListener(null);
        }
        assertEquals(List.of("ev"), events); // its tag, message and stack go under hidden keys
    }

    private static List<String> printed() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith(TAG)) {
                lines.add(item.type + " " + item.msg);
            }
        }
        return lines;
    }
}
