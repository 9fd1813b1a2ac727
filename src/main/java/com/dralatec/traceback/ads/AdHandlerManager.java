package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the scripts of one ad section of a connector: the context every script node is evaluated
 * with. Events reported by the connector and by its bridge reach the section's functions of the
 * same name. Each rule of the section, and of the sections it extends, makes a listener of the
 * activities or a WebView tracker, which report their events to the section the same way.
 */
public final class AdHandlerManager implements ConnectorAdListener {
    // The rule types, one a kind of listener. They are hidden strings: none is given here, so no
    // rule matches them.
    static String APP_STATE_RULE;
    static String ACTIVITY_RULE;
    static String ACTIVITY_WEB_VIEWS_RULE;
    static String ACTIVITY_VIEWS_RULE;
    static String VIEW_WEB_VIEWS_RULE;
    // The param of a tracker's rule that has its events run the section's functions where they
    // happen; the event told when the connector's script has loaded. Hidden strings too.
    static String IMMEDIATE_PARAM;
    static String SCRIPT_LOADED;

    private WebViewAdConnector connector;
    private DataStore2 dataStore;
    private AdBase bridge;
    private ScopedRegistry registry;
    private Scope actionContext;
    private BridgeMessageRouter callbackHandler;
    private List<Object> listeners = new ArrayList<Object>();

    /**
     * @param registry      the section's configuration, with the sections it extends.
     * @param actionContext the variables of the connector's script, where its functions run.
     */
    public AdHandlerManager(WebViewAdConnector connector, DataStore2 dataStore, AdBase bridge,
            ScopedRegistry registry, Scope actionContext) {
        this.connector = connector;
        this.dataStore = dataStore;
        this.bridge = bridge;
        this.registry = registry;
        this.actionContext = actionContext;
        this.callbackHandler = new BridgeMessageRouter(this);
        for (Rule rule : registry.collectItems()) {
            String type = rule.getType();
            if (type.equals(APP_STATE_RULE)) {
                listeners.add(new ActivityResumeWatcher(new ActivityActionRunner(this, rule.getTargets())));
            } else if (type.equals(ACTIVITY_RULE)) {
                ActivityLifecycleReporter reporter = new ActivityLifecycleReporter(this, rule.getTargets());
                ActivityTracker.getInstance().addCallback(reporter);
                listeners.add(reporter);
            } else if (type.equals(ACTIVITY_WEB_VIEWS_RULE) || type.equals(ACTIVITY_VIEWS_RULE)) {
                WebViewTracker2 tracker = new WebViewTracker2(rule.getParams());
                boolean immediate = rule.getParams().optBoolean(IMMEDIATE_PARAM);
                tracker.setListener(new ActivityLifecycleReporter(this, rule.getTargets()));
                tracker.setDelegate(type.equals(ACTIVITY_VIEWS_RULE) ? new ViewActionSender(this, immediate)
                        : new WebViewNavigationHandler(this, immediate));
                listeners.add(tracker);
            } else if (type.equals(VIEW_WEB_VIEWS_RULE)) {
                WebViewTracker3 tracker = new WebViewTracker3(rule.getParams());
                tracker.setDelegate(new ViewEventDispatcher(this, rule.getParams().optBoolean(IMMEDIATE_PARAM)));
                listeners.add(tracker);
            }
        }
    }

    /**
     * @return whether the activity is one of the named classes; any activity if none is named.
     */
    public static boolean isActivityAllowed(Activity activity, List names) {
        return names == null || names.isEmpty() || (activity != null && names.contains(activity.getClass().getName()));
    }

    public final String getLogTag() {
        return connector.getUserId();
    }

    public final IAgent getAgent() {
        return connector.getAgent();
    }

    public final ScopedRegistry getAdConfig() {
        return registry;
    }

    /**
     * @return the section's function of that name, or null.
     */
    public final ActionRequest findAdUnit(String name) {
        return registry.findFunction(name);
    }

    public final Scope getActionContext() {
        return actionContext;
    }

    /**
     * @return what the bridge's handlers report their events to.
     */
    public final AdRequest2 getCallbackHandler() {
        return callbackHandler;
    }

    public final AdBase getClassResolver() {
        return bridge;
    }

    public final ScriptFunction getDataStore() {
        return dataStore;
    }

    /**
     * Runs the section's function named after the event, with the event's arguments. Only the
     * immediate dispatch runs it; the dispatches repeated on the connector and main threads run
     * nothing, as no function is known to be meant for them.
     *
     * @param immediate whether this is the dispatch made where the event happened.
     * @param onMain    whether this is the dispatch repeated on the main thread.
     */
    public final void dispatchEvent(String name, boolean immediate, boolean onMain, List args) {
        if (!immediate) {
            return;
        }
        ActionRequest function = registry.findFunction(name);
        if (function == null) {
            return;
        }
        function.execute(actionContext, this, args);
    }

    /**
     * Repeats a bridge event on the main thread, or else on the connector thread.
     */
    public final void onCallbackReceived(DispatchTask task, boolean onMain) {
        IAgent agent = getAgent();
        Handler handler = onMain ? agent.getMainHandler() : agent.getConnectorHandler();
        handler.post(task);
    }

    public final void runOnConnectorThread(SafeRunnable task) {
        getAgent().getConnectorHandler().post(task);
    }

    @Override
    public final void broadcastEvent(String event, List<Object> data) {
        dispatchEvent(event, true, false, data);
    }

    /**
     * The connector's script has loaded: the section's function for it runs with the script.
     */
    @Override
    public final void notifyLoaded() {
        dispatchEvent(SCRIPT_LOADED, true, false, Collections.singletonList(connector.getJsSource()));
    }

    @Override
    public final void unregisterFromAllEvents() {
        for (Object listener : listeners) {
            if (listener instanceof ActivityResumeWatcher) {
                ((ActivityResumeWatcher) listener).release();
            } else if (listener instanceof WebViewTracker2) {
                ((WebViewTracker2) listener).stop();
                ((WebViewTracker2) listener).setDelegate(null);
            } else if (listener instanceof WebViewTracker3) {
                TouchTargetRegistry.getInstance().removeListener((WebViewTracker3) listener);
                ((WebViewTracker3) listener).attachActivity(null);
                ((WebViewTracker3) listener).setDelegate(null);
            } else {
                ActivityTracker.getInstance().removeCallback((ActivityLifecycleReporter) listener);
            }
        }
    }

    @Override
    public final void release() {
        listeners.clear();
    }
}
