package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.Traceback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start through the public API, up to the first hidden string of TracebackImpl$4,
 * and the rules of TracebackImpl that rest on none.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TracebackImpl sdk = TracebackImpl.getInstance();

    @Before
    public void finishAppStart() {
        idle(); // the app's own start, posted from HomeMakeoverApp.onCreate
    }

    @After
    public void restoreAppLevel() {
        sdk.setLogLevel(DralatecLogLevel.DEBUG);
    }

    /** Traceback.start runs TracebackImpl$4 on the SDK's thread with the values it was given. */
    @Test
    public void startSetsLogLevelAndAdFlagOnTheSdkThread() {
        sdk.setLogLevel(DralatecLogLevel.ERROR);
        sdk.setAdEnabled(false);
        Traceback.start(app, null, "key-1", null, DralatecLogLevel.VERBOSE, "1.0", false, true, false, false,
            false, false);
        assertEquals("key-1", sdk.getUserState().getSdkKey());
        idle();
        assertEquals(DralatecLogLevel.VERBOSE, sdk.getLogLevel());
        assertTrue(sdk.isAdEnabled());
    }

    /** A start without a log level keeps the level there was. */
    @Test
    public void startWithoutLogLevelKeepsTheLevel() {
        sdk.setLogLevel(DralatecLogLevel.WARNING);
        Traceback.start(app, null, "key-2", null, null, "1.0", false, true, false, true, false, false);
        idle();
        assertEquals(DralatecLogLevel.WARNING, sdk.getLogLevel());
    }

    /** The SDK listener is told once, when the ad session has started. */
    @Test
    public void sdkListenerIsToldOnce() {
        final int[] told = {0};
        sdk.setSdkListener(new TracebackImpl.SdkListener() {
            @Override
            public void onSdkConfigured() {
                told[0]++;
            }
        });
        new TracebackImpl$6(sdk).run();
        new TracebackImpl$6(sdk).run();
        assertEquals(1, told[0]);
    }

    /** The id of the getUid path is read off the main thread and handed over on the main thread. */
    @Test
    public void uidIsHandedToTheCallbackOnTheMainLooper() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id-1");
        final List<String> uids = new ArrayList<>();
        new UidReadyRunnable(app, uids::add).run();
        assertTrue(uids.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("id-1"), uids);
    }

    private static void idle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }
}
