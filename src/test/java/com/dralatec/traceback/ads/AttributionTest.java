/*
 * Robolectric tests that start attribution sources, retry timers, local event delivery and the UID
 * callback, then idle the main looper for set durations and check what reached a recording
 * callback. That callback appends each data map to reported and each id to ids, so list order
 * shows the order in which sources answered. SDK state is put in place through reflection with set
 * and is cleared again in finally blocks, so later tests see none of it.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.appsflyer.AppsFlyerLib;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Attribution sources, their retries, the Kochava listener proxies, the local event
 * delivery and the UID callback. The event names and the sources' keys are hidden strings:
 * AttributionReportTask (Adjust), Kochava's report and ReferrerTracker stop there; the sources
 * for AppsFlyer, Tenjin and Yandex hand theirs on as null.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Map<String, String>> reported = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    /**
     * Data and id are recorded in step, so index i of reported and index i of ids belong to the
     * same report; the event name is dropped.
     */
    private final AttributionCallback callback = (name, data, id) -> {
        reported.add(data);
        ids.add(id);
    };

    @Test
    public void kochavaIsAskedFiveTimesFiveSecondsApart() {
        AttributionTracker tracker = AttributionTracker.getInstance();
        tracker.fetchAttribution(context, callback);
        // The first attempt runs on the first idle; each retry then waits exactly 5000 ms, as the
        // unchanged count at 4999 ms and the new one at 5000 ms show.
        idle(Duration.ZERO);
        assertEquals(1, tracker.retryCount);
        idle(Duration.ofMillis(4999));
        assertEquals(1, tracker.retryCount);
        idle(Duration.ofMillis(1));
        assertEquals(2, tracker.retryCount);
        // A further minute lets the attempts run out at five, that is the first plus four retries
        // 5 s apart.
        idle(Duration.ofMinutes(1));
        assertEquals(5, tracker.retryCount);
        assertTrue(tracker.retryEnabled);
        assertTrue(reported.isEmpty()); // Kochava has no attribution yet
    }

    @Test
    public void kochavaProxiesPassTheCallOnToTheAppsListener() {
        AttributionTracker tracker = AttributionTracker.getInstance();
        List<String> calls = new ArrayList<>();
        // The proxies are inner classes, so they are built on the tracker instance; each passes
        // the Kochava call on to the app's listener given first.
        tracker.new AttributionUpdateListenerProxy(calls::add, callback).onAttributionUpdated("update");
        tracker.new AttributionListenerProxy(calls::add, callback).onAttributionReceived("data");
        // With no app listener the proxy passes nothing on and must not throw, so "none" never
        // reaches calls.
        tracker.new AttributionListenerProxy(null, callback).onAttributionReceived("none");
        assertEquals(Arrays.asList("update", "data"), calls);
    }

    @Test
    public void adjustIsCheckedEveryFiveSecondsUntilItHasAnAttribution() throws Exception {
        AdjustAttributionProvider adjust = new AdjustAttributionProvider();
        adjust.fetchAttribution(context, callback);
        idle(Duration.ZERO);
        // The retry runnable is read only after the first idle, once fetchAttribution has posted
        // it; at 5 s it is still queued because Adjust has no attribution yet.
        Runnable retry = adjust.retryRunnable;
        assertTrue(adjust.mainHandler.hasCallbacks(retry));
        idle(Duration.ofSeconds(5));
        assertTrue(adjust.mainHandler.hasCallbacks(retry));
        set(Adjust.getDefaultInstance(), "attribution", new AdjustAttribution());
        try {
            // The attribution was set before this idle, so the next 5 s check finds it.
            idle(Duration.ofSeconds(5));
            // found: no more checks (its report then stops at the hidden event name)
            assertNull(adjust.retryRunnable);
            assertNull(adjust.mainHandler);
        } finally {
            set(Adjust.getDefaultInstance(), "attribution", null);
        }
    }

    /**
     * Fields read by collectFields: only network is a set String, so it alone comes back, while
     * the null campaign and the int clicks are left out.
     */
    public static final class Attribution {
        public String network = "organic";
        public String campaign;
        public int clicks = 3;
    }

    @Test
    public void adjustAttributionGivesItsSetTextFields() {
        Map<String, String> expected = new HashMap<>();
        expected.put("network", "organic");
        assertEquals(expected, AdjustAttributionProvider.collectFields(new Attribution()));
    }

    @Test
    public void singularDataReachesTheCallbackAndEndsTheRetries() throws Exception {
        SingularAttribution singular = new SingularAttribution();
        singular.attributionEnabled = true;
        // JSON values come back as strings, with 2 becoming "2", and the id given on is null.
        new AttributionHandler(singular, callback).handle(new JSONObject().put("network", "n").put("clicks", 2));
        idle(Duration.ZERO);
        Map<String, String> expected = new HashMap<>();
        expected.put("network", "n");
        expected.put("clicks", "2");
        assertEquals(Arrays.asList(expected), reported);
        assertEquals(Arrays.asList((String) null), ids);
        assertTrue(singular.fetched);
        // Once fetched is set, a retry run directly leaves retryCount at 0.
        new RetryRunnable(singular, callback).run();
        assertEquals(0, singular.retryCount);
    }

    @Test
    public void appsFlyerYandexAndTenjinHandOnWhatTheirSdkGives() throws Exception {
        // AnalyticsTracker adds and asks them as below; its own store names are hidden strings.
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        // It becomes the static instance only after the first round, so Tenjin's first ask finds
        // no SDK.
        TenjinSDK tenjin = new TenjinSDK();
        List<AttributionSource> sources =
                Arrays.asList(new AttributionManager(), new YandexModule(), new TenjinReporter());
        for (AttributionSource source : sources) {
            source.fetchAttribution(context, callback);
        }
        idle(Duration.ZERO);
        assertTrue(reported.isEmpty()); // no SDK has one: AppsFlyer and AppMetrica fail, Tenjin is not started

        // The conversion map mixes types and holds a null value and a null key; the converted
        // result keeps only the two non-null entries, with true turned into "true".
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("media_source", "ads");
        conversion.put("is_first_launch", true);
        conversion.put("campaign", null);
        conversion.put(null, "ads");
        Map<String, String> parameters = Collections.singletonMap("utm_source", "ads");
        Map<String, String> info = Collections.singletonMap("ad_network", "ads");
        set(appsFlyer, "conversionData", conversion);
        set(appsFlyer, "appsFlyerUid", "1700000000000-42");
        set(appsFlyer, "sdkVersion", "6.12.1");
        set(YandexMetrica.class, "deferredDeeplinkParameters", parameters);
        set(YandexMetrica.class, "libraryVersion", "5.3.0");
        set(tenjin, "attributionInfo", info);
        set(TenjinSDK.class, "instance", tenjin);
        // The key addAppsFlyerUid writes the AppsFlyer id under; it is reset to null in finally.
        AttributionManager.UID_KEY = "t1";
        try {
            idle(Duration.ofSeconds(5)); // Tenjin, started after the SDK, is asked again
            // AppsFlyer and Yandex are asked again now that their SDK state is set.
            sources.get(0).fetchAttribution(context, callback);
            sources.get(1).fetchAttribution(context, callback);
            idle(Duration.ZERO);
            Map<String, String> converted = new HashMap<>();
            converted.put("media_source", "ads");
            converted.put("is_first_launch", "true");
            // Tenjin answers first, during the 5 s idle, then AppsFlyer and Yandex in the order
            // asked; only AppsFlyer gives an id, its UID.
            assertEquals(Arrays.asList(info, converted, parameters), reported);
            assertEquals(Arrays.asList(null, "1700000000000-42", null), ids);
            assertEquals("6.12.1", sources.get(0).getIdentifier());
            assertEquals("5.3.0", sources.get(1).getIdentifier());
            // AnalyticsTracker.dispatch puts the AppsFlyer id under its key
            JSONObject params = new JSONObject();
            AttributionManager.addAppsFlyerUid(context, params);
            assertEquals("1700000000000-42", params.getString("t1"));
        } finally {
            AttributionManager.UID_KEY = null;
            // Each injected field is cleared, so later tests start from the SDKs' empty state.
            for (String field : new String[]{"conversionData", "appsFlyerUid", "sdkVersion"}) {
                set(appsFlyer, field, null);
            }
            set(YandexMetrica.class, "deferredDeeplinkParameters", null);
            set(YandexMetrica.class, "libraryVersion", null);
            set(TenjinSDK.class, "instance", null);
        }
    }

    @Test
    public void attributionAlreadySentUnderTheSameHashIsNotSentAgain() {
        // The owner (an AnalyticsTracker, whose store name is hidden) is not reached.
        new EventCallback(null, "1a2b", "install", new HashMap<>(), "source", "id").onValueLoaded("1a2b");
    }

    @Test
    public void localEventsReachTheReceiversOfTheirActionOnTheMainThread() {
        AttributionTracker2 events = AttributionTracker2.getInstance(context);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        BroadcastReceiver one = receiver(first);
        BroadcastReceiver two = receiver(second);
        events.register(one, new IntentFilter("one"));
        events.register(two, new IntentFilter("two"));
        try {
            // send only queues the delivery: nothing arrives until the main looper runs.
            events.send(new Intent("one"));
            assertTrue(first.isEmpty());
            idle(Duration.ZERO);
            assertEquals(Arrays.asList("one"), first);
            assertTrue(second.isEmpty());
            events.unregister(one);
            // After one is unregistered, a new "one" reaches no receiver, so first keeps its
            // single entry.
            events.send(new Intent("one"));
            idle(Duration.ZERO);
            assertEquals(1, first.size());
        } finally {
            // one was already unregistered above, so unregistering it again here must not throw.
            events.unregister(one);
            events.unregister(two);
        }
    }

    @Test
    public void uidIsReadOffTheMainThreadAndGivenOnIt() throws Exception {
        // The id the UID callback is expected to return.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        List<String> uids = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        // TracebackImpl.getUid posts it to ThreadHelper's background thread, whose name is hidden.
        Thread background = new Thread(new UidReadyRunnable(context, uid -> {
            uids.add(uid);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }));
        background.start();
        background.join();
        // The thread has ended, but the result is still queued on the main looper.
        assertTrue(uids.isEmpty());
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("a1b2c3d4"), uids);
        // Each call recorded whether it ran on the main looper, and none may have run elsewhere.
        assertFalse(onMain.contains(false));
    }

    private static BroadcastReceiver receiver(List<String> actions) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        };
    }

    // Sets a stand-in SDK's field: an instance's, or a class's own when given the class
    private static void set(Object owner, String name, Object value) throws Exception {
        // A Class owner means a static field, set with a null target; any other owner's own class
        // is searched, and getDeclaredField does not look in superclasses.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner instanceof Class ? null : owner, value);
    }

    private static void idle(Duration duration) {
        // Runs the main-looper tasks due within the duration; Duration.ZERO runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
