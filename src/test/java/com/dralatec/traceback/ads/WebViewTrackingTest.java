/*
 * Tests for the WebView tracking classes, run on Robolectric. TestTracker is a BaseTracker that
 * writes each accessor callback it receives into calls, and names maps views and sessions to
 * labels so the asserted strings can be read. Each test builds views or activities with the
 * helpers, drives a tracker, client, finder or connector, and then compares the recorded calls or
 * the returned objects. The AdHandlerManager rule names are static, so each test that sets them
 * resets them in a finally block.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The WebView trackers (BaseTracker with its sessions), the client put in place of the
 * app's, the view finders and the touch tracking; the listeners a section's rules make, and the
 * section's functions that their events run.
 * Not reached here, as they stop at hidden strings: the reports of a WebView found (persistent:
 * JsonKeys), the hooking of its clients (WebViewTracker: WebViewClientHooks reads the settings,
 * RemoteConfig2, and ProxyWebChromeClient can't initialise), the root views of TouchTargetRegistry
 * (MediaListenerUtils.getViewList), and the lifecycle calls of ActivityTracker.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    /**
     * Records callbacks in the order they arrive. JUnit makes a new test instance for each method,
     * so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<String>();
    /**
     * Keyed by identity, so two views that are equal still get separate labels. An object that was
     * never named prints as "null".
     */
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();

    /** A tracker over an activity or a view; it reports to the test. */
    private final class TestTracker extends BaseTracker<WebView, Object> {
        /**
         * Returned as the session factory. The tests pass WebViewSourceResolver, which makes the
         * activity the session, or RootViewFinder, which makes the topmost view the session.
         */
        private final WebBridge bridge;

        /**
         * In these tests trackClicks decides whether a touch is reported ("touched") and
         * trackDebug decides whether a session's end is reported ("gone"). Both rest on the
         * enabled config set here.
         */
        TestTracker(WebBridge bridge, boolean trackClicks, boolean trackDebug) {
            this.bridge = bridge;
            BaseConfig config = new BaseConfig();
            config.setEnabled(true);
            config.setTrackClicks(trackClicks);
            config.setTrackDebug(trackDebug);
            // setConfig replaces the whole config. One test uses it to swap in a fresh BaseConfig
            // that was never enabled.
            setConfig(config);
        }

        @Override
        WebBridge createSession() {
            return bridge;
        }

        @Override
        JsonAccessor<WebView, Object> getTarget() {
            // readField records a touch on a tracked WebView, and writeKey records the end of its
            // session. The other methods log only their own names, so any call the tests don't
            // expect shows up in the list and fails the assertion.
            return new JsonAccessor<WebView, Object>() {
                public void readField(JSONObject json, WebView webView, Object session) {
                    calls.add("touched " + names.get(webView) + " in " + names.get(session));
                }

                public void writeKey(JSONObject json, WebView webView, Object session) {
                    calls.add("gone " + names.get(webView) + " of " + names.get(session));
                }

                public void readFieldOf(JSONObject json, WebView webView, Object scene, Object session) {
                    calls.add("readFieldOf");
                }

                public void readItem(JSONObject json, WebView webView, Object session) {
                    calls.add("readItem");
                }

                public void readItemOf(JSONObject json, WebView webView, Object scene, Object session) {
                    calls.add("readItemOf");
                }

                public void writeField(JSONObject json, WebView webView, Object session) {
                    calls.add("writeField");
                }

                public void writeItem(JSONObject json, WebView webView, Object session) {
                    calls.add("writeItem");
                }

                public void writeItemOf(JSONObject json, WebView webView, Object scene, Object session) {
                    calls.add("writeItemOf");
                }
            };
        }

        @Override
        View findContentView(Object target) {
            // An Activity's content view is the view with android.R.id.content. Any other target
            // must itself be a View, or the cast throws ClassCastException.
            return target instanceof Activity ? ((Activity) target).findViewById(android.R.id.content) : (View) target;
        }

        @Override
        void trackWebView(Object target, List queue) {
            // An id of -1 searches the whole activity. The false first flag collects every WebView
            // rather than only the first one found.
            if (target instanceof Activity) {
                ViewFinder.findInActivity((Activity) target, WebView.class, -1, null, false, false, null, queue);
            } else {
                ViewFinder.findInChildren((View) target, WebView.class, null, false, false, null, queue);
            }
        }
    }

    /**
     * Returns its argument so that creating an object and naming it fit in one expression.
     */
    private <V> V named(V object, String name) {
        names.put(object, name);
        return object;
    }

    private static Activity activityWith(View content) {
        // setup() takes the activity through create, start and resume before the content view is
        // replaced.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(content);
        return activity;
    }

    private static FrameLayout frameWith(View... children) {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        for (View child : children) {
            frame.addView(child);
        }
        return frame;
    }

    private WebView webView(String name) {
        return named(new WebView(RuntimeEnvironment.getApplication()), name);
    }

    private static MotionEvent event(int action) {
        // Every event has downTime 100, eventTime 150 and position (7, 8). The touch test reads
        // these numbers back from TouchPoint.
        return MotionEvent.obtain(100L, 150L, action, 7f, 8f, 0);
    }

    private static void tap(View view) {
        // A full gesture: down followed by up on the same view.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
    }

    @Test
    public void trackerFollowsTheWebViewsOfAnActivityUntilItsSessionEnds() {
        WebView web = webView("web");
        Activity activity = named(activityWith(frameWith(web)), "activity");
        TestTracker tracker = new TestTracker(new WebViewSourceResolver(), true, true);

        tracker.reportEvent(activity, "a1");
        // A second report with the same activity and key adds no second listener, so the tap
        // yields exactly one "touched" line.
        tracker.reportEvent(activity, "a1");
        tap(web);
        assertEquals(Collections.singletonList("touched web in activity"), calls);

        tracker.attachActivity(activity);
        // The first call ends the activity's session and records "gone". The second call finds no
        // session, and the tap that follows is no longer reported.
        tracker.attachActivity(activity);
        tap(web);
        assertEquals(Arrays.asList("touched web in activity", "gone web of activity"), calls);
    }

    @Test
    public void trackerWaitsForTheLayoutOnceWhenNoWebViewIsThereYet() {
        FrameLayout content = frameWith();
        Activity activity = named(activityWith(content), "activity");
        TestTracker disabled = new TestTracker(new WebViewSourceResolver(), true, true);
        BaseTracker.BaseConfig off = new BaseTracker.BaseConfig();
        // A fresh BaseConfig that was never enabled switches this tracker off, so its report
        // leaves nothing behind.
        disabled.setConfig(off);
        disabled.reportEvent(activity, "a1");
        TestTracker tracker = new TestTracker(new WebViewSourceResolver(), true, true);
        // The content has no WebView yet, so the tracker waits for a layout pass.
        tracker.reportEvent(activity, "a1");

        WebView first = webView("first");
        content.addView(first);
        // The first layout finds first and ends the wait. second is added before the next layout
        // and is never tracked, so only one "touched" line appears.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        WebView second = webView("second");
        content.addView(second);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        tap(first);
        tap(second);
        assertEquals(Collections.singletonList("touched first in activity"), calls);
    }

    @Test
    public void sessionsByRootViewEndOneByOneOrAllAtOnce() {
        WebView web1 = webView("web1");
        WebView web2 = webView("web2");
        // web1 sits two frames deep. RootViewFinder makes root1, the outer frame, its session.
        FrameLayout root1 = named(frameWith(frameWith(web1)), "root1");
        FrameLayout root2 = named(frameWith(web2), "root2");
        TestTracker tracker = new TestTracker(new RootViewFinder(), false, true);
        tracker.reportEvent(root1, "r1");
        tracker.reportEvent(root2, "r2");
        tap(web1);
        // Clicks are off for this tracker, so the tap reports nothing.
        assertTrue(calls.isEmpty());

        // Ends only root1's session. root2 is left as it was.
        tracker.attachActivity(root1);
        assertEquals(Collections.singletonList("gone web1 of root1"), calls);
        // null ends every session that remains, which here is only root2's.
        tracker.attachActivity(null);
        assertEquals(Arrays.asList("gone web1 of root1", "gone web2 of root2"), calls);

        TestTracker quiet = new TestTracker(new RootViewFinder(), true, false);
        quiet.reportEvent(root1, "r1");
        // With debug off the end goes unreported. The session is gone, so the tap after it is not
        // reported either, and calls stays at 2.
        quiet.attachActivity(null);
        tap(web1);
        assertEquals(2, calls.size());
    }

    @Test
    public void configHooksWithAPrefixAndFiltersTheReportedUrls() {
        BaseTracker.BaseConfig config = new BaseTracker.BaseConfig();
        // Hooking is on only with a non-empty filter. The default and "" both leave it off.
        assertFalse(config.isHooking());
        config.setFilter("");
        assertFalse(config.isHooking());
        config.setFilter("msg://");
        assertTrue(config.isHooking());

        // With no allowed list set, every URL passes.
        assertTrue(config.isAllowed("https://any"));
        config.setAllowedEvents(Arrays.asList("https://a.", "market:"));
        assertTrue(config.isAllowed("market://details"));
        assertFalse(config.isAllowed("https://b.test"));
        assertFalse(config.isAllowed(null));
    }

    @Test
    public void viewFinderSearchesTreesByClassIdPrefixAndDepth() {
        Context context = RuntimeEnvironment.getApplication();
        // An anonymous subclass, so its class name is WebViewTrackingTest$ followed by a number.
        // That name is what makes the prefix search below match it.
        WebView a1 = new WebView(context) {
        };
        FrameLayout a2 = new FrameLayout(context);
        FrameLayout a = frameWith(a1, a2);
        WebView b1 = new WebView(context);
        b1.setId(4202);
        LinearLayout b = new LinearLayout(context);
        b.setId(4201);
        b.addView(b1);
        FrameLayout root = frameWith(a, b);

        List found = new ArrayList();
        // The subclass a1 counts as a WebView. Results come depth-first in child order: a1 under
        // a, then b1 under b.
        ViewFinder.findInView(root, WebView.class, false, false, null, found);
        assertEquals(Arrays.asList(a1, b1), found);
        found.clear();
        // A true third argument stops after the first match.
        ViewFinder.findInView(root, WebView.class, true, false, null, found);
        assertEquals(Collections.singletonList(a1), found);
        found.clear();
        // An id list keeps only views whose id is in it, here b1 with 4202.
        ViewFinder.findInView(root, WebView.class, false, false, Collections.singletonList(4202), found);
        assertEquals(Collections.singletonList(b1), found);
        found.clear();
        // Only a1's class name starts with the test class's name. b1 is a plain WebView and is
        // left out.
        ViewFinder.findInChildren(root, WebView.class, WebViewTrackingTest.class.getName(), false, false, null, found);
        assertEquals(Collections.singletonList(a1), found);
        found.clear();
        // root is not in the result, and the search does not go into a match, so a2 inside a is
        // skipped.
        ViewFinder.findInView(root, FrameLayout.class, false, false, null, found);
        assertEquals(Collections.singletonList(a), found);
        found.clear();
        // The true fourth argument goes on into matches, adding a2 after a.
        ViewFinder.findInView(root, FrameLayout.class, false, true, null, found);
        assertEquals(Arrays.asList(a, a2), found);

        Activity activity = activityWith(root);
        List<WebView> webViews = new ArrayList<WebView>();
        // With an id, only the view with that id and its descendants are searched: 4201 is b,
        // which gives b1. 4202 is b1 itself, and that yields b1 too.
        ViewFinder.findInActivity(activity, WebView.class, 4201, null, true, false, null, webViews);
        assertEquals(Collections.singletonList(b1), webViews);
        webViews.clear();
        ViewFinder.findInActivity(activity, WebView.class, 4202, null, true, false, null, webViews);
        assertEquals(Collections.singletonList(b1), webViews);
        webViews.clear();
        ViewFinder.findInActivity(activity, WebView.class, -1, null, true, false, null, webViews);
        assertEquals(Collections.singletonList(a1), webViews);
    }

    @Test
    public void sessionsAreTheActivityOrTheRootOfAView() {
        Activity activity = activityWith(frameWith());
        WebView inside = new WebView(activity);
        FrameLayout top = frameWith(frameWith(inside));
        // Before it is attached, the root is the outermost frame, top.
        assertSame(top, new RootViewFinder().resolveTarget(inside));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(top);
        assertSame(activity, ViewFinder.getActivity(inside));
        // Once top is inside the activity's content, the root becomes the window's decor view.
        // inside was made with the activity as its context, so the activity is found from it.
        assertSame(activity.getWindow().getDecorView(), new RootViewFinder().resolveTarget(inside));

        WebView wrapped = new WebView(new ContextThemeWrapper(activity, android.R.style.Theme));
        // The ContextThemeWrapper is unwrapped to reach the activity. An application context, or
        // null, gives no activity.
        assertSame(activity, new WebViewSourceResolver().resolveTarget(wrapped));
        assertNull(ViewFinder.getActivity(new WebView(RuntimeEnvironment.getApplication())));
        assertNull(ViewFinder.getActivity(null));
    }

    @Test
    public void safeClientTellsTheTrackersClientFirstThenTheApps() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        // The first argument is the app's client and the second is the tracker's.
        SafeWebViewClient safe = new SafeWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                calls.add("app started " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("app " + url);
                return url.startsWith("app");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                calls.add("app error " + failingUrl);
            }
        }, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                calls.add("tracker started " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("tracker " + url);
                if (url.equals("boom")) {
                    throw new IllegalStateException();
                }
                return url.equals("msg");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                calls.add("tracker error " + failingUrl);
            }
        });

        // Each callback goes to the tracker's client first, then to the app's.
        safe.onPageStarted(web, "p", null);
        // "msg" is consumed by the tracker and returns true. The app's client is never asked, so
        // no "app msg" appears.
        assertTrue(safe.shouldOverrideUrlLoading(web, "msg"));
        assertTrue(safe.shouldOverrideUrlLoading(web, "app"));
        // The tracker's exception is caught and the app's client still runs. "boom" is not handled
        // by the app, so the result is false.
        assertFalse(safe.shouldOverrideUrlLoading(web, "boom"));
        // Only the app's client receives the error, so no "tracker error" is recorded.
        safe.onReceivedError(web, -2, "d", "e");
        assertEquals(Arrays.asList("tracker started p", "app started p", "tracker msg", "tracker app", "app app",
            "tracker boom", "app boom", "app error e"), calls);

        // With no app client, calls are still handled, and shouldOverrideUrlLoading returns false.
        SafeWebViewClient alone = new SafeWebViewClient(null, new WebViewClient());
        alone.onPageFinished(web, "p");
        assertFalse(alone.shouldOverrideUrlLoading(web, "p"));
    }

    /**
     * Counts the events that reach the activity, which shows the window proxy passing them on.
     */
    public static class TouchedActivity extends Activity {
        int touches;

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            this.touches++;
            return super.dispatchTouchEvent(event);
        }
    }

    @Test
    public void touchTrackerKeepsTheLastFinishedTouchOfAResumedWindow() {
        TouchTracker.getInstance().start();
        // Stays null if TouchTracker registered no callback, in which case the resume call below
        // throws.
        AppForegroundCallbacks watcher = null;
        for (AppForegroundCallbacks callback : ActivityTracker.getInstance().copyCallbacks()) {
            if (callback.getClass().getEnclosingClass() == TouchTracker.class) {
                watcher = callback;
            }
        }
        TouchedActivity activity = Robolectric.buildActivity(TouchedActivity.class).setup().get();
        // ActivityTracker's own lifecycle calls stop at hidden strings: resume is told here.
        watcher.onActivityResumed(activity);
        Window.Callback proxy = activity.getWindow().getCallback();
        // On resume the window callback is wrapped in a java.lang.reflect.Proxy.
        assertTrue(Proxy.isProxyClass(proxy.getClass()));
        watcher.onActivityResumed(activity);
        // A second resume keeps the existing proxy instead of wrapping it again.
        assertSame(proxy, activity.getWindow().getCallback());

        TouchPoint before = TouchTracker.getInstance().getLastTouch();
        proxy.dispatchTouchEvent(MotionEvent.obtain(90L, 90L, MotionEvent.ACTION_DOWN, 1f, 2f, 0));
        // A down event alone leaves the last touch unchanged.
        assertSame(before, TouchTracker.getInstance().getLastTouch());
        proxy.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
        TouchPoint last = TouchTracker.getInstance().getLastTouch();
        // Only a finished touch, ending with up, is stored. Its getters return 7 and 8, the
        // event's x and y, and 100 and 150, its downTime and eventTime.
        assertEquals(Arrays.asList(7, 8, 100L, 150L),
            Arrays.<Object>asList(last.getAttempts(), last.getMaxAttempts(), last.getStartTime(), last.getEndTime()));
        // Both the down and the up reached the activity's own dispatchTouchEvent.
        assertEquals(2, activity.touches);
    }

    @Test
    public void listenerWrappersTellTheirCallbackThenTheAppsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Records the call and returns false, since calls.add returns true and true && false is
        // false.
        TouchListenerWrapper.TouchCallback touchCallback = (wrapper, v, e) -> calls.add("callback touch") && false;
        // The callback runs first, then the app's listener. The wrapper returns the app's true.
        assertTrue(new TouchListenerWrapper((v, e) -> calls.add("app touch"), touchCallback)
            .onTouch(view, event(MotionEvent.ACTION_UP)));
        // With no app listener the wrapper returns false.
        assertFalse(new TouchListenerWrapper(null, touchCallback).onTouch(view, event(MotionEvent.ACTION_UP)));

        // Order is again the callback first, then the app's listener, and the callback still runs
        // when no listener is given.
        ClickListenerWrapper.ClickCallback clickCallback = (wrapper, v) -> calls.add("callback click");
        new ClickListenerWrapper(v -> calls.add("app click"), clickCallback).onClick(view);
        new ClickListenerWrapper(null, clickCallback).onClick(view);
        assertEquals(Arrays.asList("callback touch", "app touch", "callback touch",
            "callback click", "app click", "callback click"), calls);
    }

    /** A connector over the given sections, as AdSession2 makes it; its agent runs both threads on the main looper. */
    private static WebViewAdConnector connector(Map<String, AppConfig> sections, Scope script) throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        // Each agent method returns the main handler when its return type is Handler and null
        // otherwise. getWebViewJs passes "<js>" to its third argument straight away.
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
            (proxy, method, args) -> {
                if (method.getName().equals("getWebViewJs")) {
                    ((MessageHandler) args[2]).handle("<js>");
                }
                return method.getReturnType() == Handler.class ? main : null;
            });
        RemoteConfig3 config = ScriptEngineTest.made(RemoteConfig3.class, "offers", sections,
            "settings", new CloudMessage(null), "handler", script);
        return new WebViewAdConnector(RuntimeEnvironment.getApplication(), config, agent, new DataStore2(), null);
    }

    private static Rule rule(String type) throws Exception {
        // A rule of the given type that targets the Activity class, with empty parameters.
        return ScriptEngineTest.made(Rule.class, "type", type, "targets",
            Collections.singletonList(Activity.class.getName()), "params", new JSONObject());
    }

    // WebViewAdConnector.start makes a manager for each section that is not only extended; the
    // section's rules and those of the section it extends make their listeners, and the connector's
    // shutdown removes them. (The listeners' events stop at their hidden names; the trackers' rules
    // at the hidden keys of their configuration.)
    @Test
    public void sectionRulesMakeTheirListenersUntilTheConnectorShutsDown() throws Exception {
        // Gives the three rule kinds the types t1 to t3. The type t4 matches none of them.
        AdHandlerManager.APP_STATE_RULE = "t1";
        AdHandlerManager.ACTIVITY_RULE = "t2";
        AdHandlerManager.ACTIVITY_WEB_VIEWS_RULE = "t3";
        try {
            Map<String, ActionRequest> none = Collections.emptyMap();
            Map<String, AppConfig> sections = new HashMap<String, AppConfig>();
            // base is marked as only extended. ad extends it, so a single manager is made, and it
            // uses ad's rules plus base's.
            sections.put("base", ScriptEngineTest.config(null, true, Collections.singletonList(rule("t2")), none));
            sections.put("ad", ScriptEngineTest.config("base", false, Arrays.asList(rule("t1"), rule("t4")), none));
            WebViewAdConnector connector = connector(sections, Scope.createRegistry());
            Set<AppForegroundCallbacks> before = new HashSet<AppForegroundCallbacks>(ActivityTracker.getInstance().copyCallbacks());

            connector.start();
            // One listener list, from ad. base gets no manager of its own.
            assertEquals(1, connector.getAdListeners().size());
            Set<Class> added = new HashSet<Class>();
            for (AppForegroundCallbacks callback : ActivityTracker.getInstance().copyCallbacks()) {
                if (!before.contains(callback)) {
                    // ActivityLifecycleReporter is compared by its own class. Other callbacks are
                    // compared by their enclosing class.
                    added.add(callback instanceof ActivityLifecycleReporter ? callback.getClass() : callback.getClass().getEnclosingClass());
                }
            }
            assertEquals(new HashSet<Class>(Arrays.asList(ActivityLifecycleReporter.class, ActivityResumeWatcher.class)), added);

            connector.shutdown();
            // shutdown unregisters the callbacks at once. The listener list is only cleared once
            // the main looper has run.
            assertEquals(before, new HashSet<AppForegroundCallbacks>(ActivityTracker.getInstance().copyCallbacks()));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(connector.getAdListeners().isEmpty());

            // A t3 rule in ad makes start throw a LinkageError, which the catch expects.
            sections.put("ad", ScriptEngineTest.config("base", false, Collections.singletonList(rule("t3")), none));
            try {
                connector(sections, Scope.createRegistry()).start();
                fail("WebViewTracker2 reads its configuration under hidden keys");
            } catch (LinkageError hidden) {
            }
        } finally {
            // Static rule names outlive the test, so they are cleared even when an assertion
            // fails.
            AdHandlerManager.APP_STATE_RULE = null;
            AdHandlerManager.ACTIVITY_RULE = null;
            AdHandlerManager.ACTIVITY_WEB_VIEWS_RULE = null;
        }
    }

    /** A function of a section: hits = hits + added, with the one parameter given. */
    private static ActionRequest appending(String parameter, ExprNode added) throws Exception {
        VariableExpression hits = new VariableExpression("hits", null);
        // The body assigns hits + added back to hits, so each call appends added to the current
        // value.
        return ScriptEngineTest.made(ActionRequest.class, "paramNames", new String[]{parameter},
            "handler", new WrapperNode(new PairExpression(hits, new AddExpression(hits, added, null), null)));
    }

    // The connector's loaded script runs the section's function for it, with the script.
    @Test
    public void theLoadedScriptRunsTheSectionsFunctionForIt() throws Exception {
        // Ties the script-loaded event to the function stored under "t1".
        AdHandlerManager.SCRIPT_LOADED = "t1";
        try {
            Map<String, ActionRequest> functions = Collections.singletonMap("t1",
                appending("script", new VariableExpression("script", null)));
            // hits starts as "", so one run with "<js>" leaves "" + "<js>", which is "<js>".
            Scope script = new Scope(Collections.<String, Object>singletonMap("hits", ""), Scope.createRegistry(), true);
            WebViewAdConnector connector = connector(
                Collections.singletonMap("ad", ScriptEngineTest.config(null, false, Collections.<Rule>emptyList(), functions)), script);
            connector.start();
            // The agent proxy returns "<js>" as the script. The section's function runs with
            // script = "<js>" and appends it to hits.
            connector.loadWebViewJs(null, "", "");
            assertEquals("<js>", script.lookup("hits"));
        } finally {
            AdHandlerManager.SCRIPT_LOADED = null;
        }
    }
}

