package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the SDK's parts share once it started: the settings it loads for the app key,
 * and the callbacks told when they are loaded (login) and when a session ends.
 */
public final class AgentHolder {
    private static AgentHolder instance;

    private RemoteConfig2 settings;
    private ListConfig listConfig;
    private JsBuilder jsBuilder;
    private List<Callback2> loginCallbacks = new ArrayList<>();
    private List<Callback2> sessionEndCallbacks = new ArrayList<>();

    private AgentHolder() {
    }

    public static synchronized AgentHolder getInstance() {
        if (instance == null) {
            instance = new AgentHolder();
        }
        return instance;
    }

    final synchronized void init(Context context, DataCollector collector, TracebackImpl.UserState userState,
        RemoteConfig2 settings) {
        this.settings = settings;
        SettingsHolder.getInstance().init(context, settings);
        ActivityTracker.getInstance().addCallback(new ActivityCallbacks() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                for (Callback2 callback : copy(sessionEndCallbacks)) {
                    callback.invoke();
                }
            }
        });
    }

    final synchronized void addLoginCallback(Callback2 callback) {
        this.loginCallbacks.add(callback);
    }

    final synchronized void addSessionEndCallback(Callback2 callback) {
        this.sessionEndCallbacks.add(callback);
    }

    /**
     * The loader of the settings and scripts.
     */
    final synchronized void setEventListener(JsBuilder jsBuilder) {
        this.jsBuilder = jsBuilder;
    }

    /**
     * Loads the settings (the stored copy at once, the server's when it comes), then tells the
     * login callbacks.
     */
    final void login() {
        this.settings.load(this.jsBuilder);
        for (Callback2 callback : copy(this.loginCallbacks)) {
            callback.invoke();
        }
    }

    /**
     * The search settings of the WebView hooks, read once the settings are loaded.
     */
    public final synchronized ListConfig getListConfig() {
        if (this.listConfig == null) {
            this.listConfig = new ListConfig(this.settings);
        }
        return this.listConfig;
    }

    private synchronized List<Callback2> copy(List<Callback2> callbacks) {
        return new ArrayList<>(callbacks);
    }
}
