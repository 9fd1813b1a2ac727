/*
 * Keeps the SDK's process-wide state in one lazily created singleton: the mode flags, the parts
 * built during start-up and the listeners the app sets. start stores the key and the trace flag,
 * makes the SDK's HandlerThread once, and posts TracebackImpl$4, which builds the parts on that
 * thread and hands them back through the setters here. The callback classes reach the private
 * fields and the private handlers for session start, settings loaded and session end through the
 * static access$ methods, which is how control comes back here after each step.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

import java.util.Map;

/**
 * The SDK's singleton: holds its state and parts. start() hands its arguments to
 * TracebackImpl$4, which runs on the SDK's own thread and builds everything else.
 */
public final class TracebackImpl {
    private static TracebackImpl instance;

    /**
     * Made on the first start and reused, so later starts and the session-start report queue on
     * the same looper in order.
     */
    private Handler sdkHandler;
    /**
     * Stays INFO until setLogLevel gets a non-null level.
     */
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    private boolean adEnabled;
    private boolean debugMode;
    private boolean traceMode;
    private boolean initialized;
    private boolean sdkReady;
    /**
     * Set by startServices and read when the session-start report is posted.
     */
    private String userId;

    private Context context;
    private UserState userState;
    private ConfigHolder config;
    private RemoteConfig2 appSettings;
    private DataCollector dataCollector;
    private KeyValueCache keyValueCache;
    private JsBuilder jsBuilder;
    private EventTracker2 eventTracker;
    private AnalyticsTracker scopedRegistry;
    private AdSession2 adSession;
    private ActivityLocalEvent overlay;

    private AdListener adListener;
    private ConnectorStatusListener statusListener;
    private DralatecAdsCustomData customData;
    private SdkListener sdkListener;
    private InitListener initListener;

    private TracebackImpl() {
    }

    public static synchronized TracebackImpl getInstance() {
        if (instance == null) {
            instance = new TracebackImpl();
        }
        return instance;
    }

    /**
     * Starts the SDK: the work is done by TracebackImpl$4 on the SDK's thread.
     */
    public final synchronized void start(Application application, Activity activity, String sdkKey,
        String userId, DralatecLogLevel logLevel, String version, boolean debugMode, boolean consent,
        boolean paused, boolean adEnabled, boolean resumeFlag, boolean traceMode) {
        // Replaced on every call, before the posted task runs, so getUserState returns the newest
        // key at once, e.g. after a second start.
        this.userState = new UserState(sdkKey);
        this.traceMode = traceMode;
        if (this.sdkHandler == null) {
            HandlerThread thread = new HandlerThread(TracebackImpl.class.getSimpleName());
            thread.start();
            this.sdkHandler = new Handler(thread.getLooper());
        }
        this.sdkHandler.post(new TracebackImpl$4(this, userId, logLevel, version, application, debugMode,
            activity, consent, paused, adEnabled, resumeFlag, traceMode));
    }

    // Logging state

    public final DralatecLogLevel getLogLevel() {
        return this.logLevel;
    }

    final void setLogLevel(DralatecLogLevel logLevel) {
        // A null level is ignored, keeping the current one.
        if (logLevel != null) {
            this.logLevel = logLevel;
        }
    }

    public final boolean isAdEnabled() {
        return this.adEnabled;
    }

    public final void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    final void applyDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * The debug mode: when set, everything is logged.
     */
    public final boolean isPaused() {
        return this.debugMode;
    }

    /**
     * The trace mode, which forwards the events to the debug overlay.
     */
    final boolean isStarted() {
        return this.traceMode;
    }

    // Parts

    final synchronized ConfigHolder getConfig() {
        // Made on first use under the instance lock, so concurrent callers share one holder;
        // getAppSettings works the same way.
        if (this.config == null) {
            this.config = new ConfigHolder();
        }
        return this.config;
    }

    final UserState getUserState() {
        return this.userState;
    }

    final synchronized RemoteConfig2 getAppSettings() {
        if (this.appSettings == null) {
            this.appSettings = new RemoteConfig2();
        }
        return this.appSettings;
    }

    final void setupContext(Context context) {
        this.context = context;
    }

    final void setDataCollector(DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    final DataCollector getAgent() {
        return this.dataCollector;
    }

    final void setKeyValueCache(KeyValueCache keyValueCache) {
        this.keyValueCache = keyValueCache;
    }

    final void setReportSender(JsBuilder jsBuilder) {
        this.jsBuilder = jsBuilder;
    }

    final JsBuilder getListener() {
        return this.jsBuilder;
    }

    final void initStore(Context context) {
        // TouchTracker.start registers its resume callback only the first time, so calling this
        // again adds nothing.
        TouchTracker.getInstance().start();
    }

    final void setEventTracker(EventTracker2 eventTracker) {
        this.eventTracker = eventTracker;
    }

    final EventTracker2 getEventTracker() {
        return this.eventTracker;
    }

    final void setScopedRegistry(AnalyticsTracker scopedRegistry) {
        this.scopedRegistry = scopedRegistry;
    }

    final AnalyticsTracker getAdConfig() {
        return this.scopedRegistry;
    }

    final void initDataStore(Context context) {
        FrameTicker.getInstance().start();
    }

    final void setAdSession(AdSession2 adSession) {
        this.adSession = adSession;
    }

    final AdSession2 getAdsDelegate() {
        return this.adSession;
    }

    /**
     * Tracks the activities, then loads the settings; their login callbacks go on from there.
     */
    final void startServices(Context context, String userId, boolean hasActivity) {
        // Saved first, so the session-start report posted later sends this id.
        this.userId = userId;
        // The application context must be an Application, as it is in an app process, or the cast
        // throws. With hasActivity true the given context is cast to Activity and becomes the
        // current one; otherwise the tracker starts with none.
        Application application = (Application) context.getApplicationContext();
        ActivityTracker.getInstance().initialize(application, hasActivity ? (Activity) context : null);
        AgentHolder.getInstance().login();
    }

    /**
     * Follows the battery for the device info, and sends the queued events when the network is back.
     */
    static void registerReceivers(Context context) {
        // registerReceiver returns the current sticky battery intent, so the device info gets a
        // reading at once instead of waiting for the next broadcast; null means none was
        // available.
        Intent battery = context.registerReceiver(new TracebackImpl$5(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            DeviceInfo.updateBatteryInfo(battery);
        }
        // The event tracker is read now, so setEventTracker must have run before this.
        new NetworkReceiver(context).addListener(getInstance().getEventTracker());
    }

    final void markInitialized() {
        this.initialized = true;
    }

    final void setSdkReady(boolean sdkReady) {
        this.sdkReady = sdkReady;
    }

    final void notifyStarted() {
        // initialized is read here on the calling thread; the main-thread task gets that value,
        // not whatever it holds when the task runs.
        ThreadHelper.postToMainThread(new TracebackImpl$9(this, this.initialized));
    }

    // The app's listeners

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void setStatusListener(ConnectorStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public final void setCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    public final void setSdkListener(SdkListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    final SdkListener getSdkListener() {
        return this.sdkListener;
    }

    /**
     * The SDK listener is told once.
     */
    final void afterSdkConfigured() {
        // From now on getSdkListener returns null until setSdkListener is called again.
        this.sdkListener = null;
    }

    public final void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }

    final InitListener getInitListener() {
        return this.initListener;
    }

    /**
     * Reads the device's id off the main thread and hands it to the callback on the main thread.
     */
    public final void getUid(Context context, UidReadyCallback callback) {
        // The background task keeps only the application context, so it holds no activity past
        // that activity's life.
        ThreadHelper.postToBackgroundThread(new UidReadyRunnable(context.getApplicationContext(), callback));
    }

    // Actions of the callbacks

    /**
     * Reports the session's start.
     */
    private void reportSessionStart() {
        // Posted to the SDK thread behind any start-up work still queued there; userId is taken at
        // posting time.
        this.sdkHandler.post(new ReportRunnable(this, true, this.userId, true));
    }

    /**
     * The settings are loaded: shows the trace overlay when asked, takes the ad networks from the
     * settings, then starts the ad session with them.
     */
    private void onSettingsLoaded() {
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // On the main thread, in this order: the id registration, then the ad map, then
                // the session start.
                new UidRegistrar(TracebackImpl.this).invoke();
                // Reads the ad object from the settings and maps each entry by name through
                // ApFactory; when the result is null the session keeps the map it already had.
                Map<String, AdEntry> ads = JsonUtils.mapObject(
                    TracebackImpl.this.getAppSettings().getSettingsObject().optJSONObject(AdEntry.SETTINGS_KEY), new ApFactory());
                if (ads != null) {
                    TracebackImpl.this.adSession.adsByName = ads;
                }
                // adSession must already be set through setAdSession; TracebackImpl$6 is handed
                // this instance for the steps that follow.
                TracebackImpl.this.adSession.start(TracebackImpl.this.context, new TracebackImpl$6(TracebackImpl.this));
            }
        });
    }

    /**
     * The session ended: sends what is queued.
     */
    private void onSessionEnd() {
        // Needs the event tracker set through setEventTracker.
        this.eventTracker.reportSession();
    }

    // Accessors for the callbacks

    static DralatecAdsCustomData access$6600(TracebackImpl impl) {
        // Static bridges for the numbered callback classes: each returns the field's current
        // value, without taking the instance lock.
        return impl.customData;
    }

    static KeyValueCache access$6700(TracebackImpl impl) {
        return impl.keyValueCache;
    }

    static AdSession2 access$6900(TracebackImpl impl) {
        return impl.adSession;
    }

    static ConnectorStatusListener access$7000(TracebackImpl impl) {
        return impl.statusListener;
    }

    static Context access$7100(TracebackImpl impl) {
        return impl.context;
    }

    static AnalyticsTracker access$7200(TracebackImpl impl) {
        return impl.scopedRegistry;
    }

    static AdListener access$7300(TracebackImpl impl) {
        return impl.adListener;
    }

    static boolean access$7500(TracebackImpl impl) {
        return impl.traceMode;
    }

    static EventTracker2 access$7600(TracebackImpl impl) {
        return impl.eventTracker;
    }

    static void access$7700(TracebackImpl impl) {
        impl.reportSessionStart();
    }

    static ActivityLocalEvent access$8700(TracebackImpl impl, ActivityLocalEvent overlay) {
        // Stores the overlay and returns it, so the caller can assign and use it in a single
        // expression.
        impl.overlay = overlay;
        return overlay;
    }

    static ActivityLocalEvent access$3800(TracebackImpl impl) {
        return impl.overlay;
    }

    static ConfigHolder access$8800(TracebackImpl impl) {
        // Goes through getConfig, so the holder is created here if absent, unlike the plain field
        // reads above.
        return impl.getConfig();
    }

    static void access$9300(TracebackImpl impl) {
        impl.onSettingsLoaded();
    }

    static void access$9400(TracebackImpl impl) {
        impl.onSessionEnd();
    }

    /**
     * The keys the app starts the SDK with.
     */
    static final class UserState {
        /**
         * One key stands for the SDK key, the app key and the cache name: all three getters return
         * it.
         */
        private String sdkKey;

        UserState(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        final String getSdkKey() {
            return this.sdkKey;
        }

        final String getAppKey() {
            return this.sdkKey;
        }

        final String getCacheName() {
            return this.sdkKey;
        }
    }

    public interface SdkListener {
        void onSdkConfigured();
    }

    public interface InitListener {
        void onInitFinished(boolean finished);
    }
}
