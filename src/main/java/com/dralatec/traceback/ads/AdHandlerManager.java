package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Runs the scripts of one ad section of a connector: the context every script node is evaluated
 * with. Events reported by the connector and by its bridge reach the section's functions of the
 * same name.
 */
public final class AdHandlerManager implements ConnectorAdListener {
    private WebViewAdConnector connector;
    private DataStore2 dataStore;
    private AdBase bridge;
    private ScopedRegistry registry;
    private Scope actionContext;
    private BridgeMessageRouter callbackHandler;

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

    @Override
    public final void notifyLoaded() {
    }

    @Override
    public final void unregisterFromAllEvents() {
    }

    @Override
    public final void release() {
    }
}
