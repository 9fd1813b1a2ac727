/*
 * Performs the SDK's one-time startup as a SafeRunnable that carries the arguments captured at
 * launch. safeRun sets up logging and debug mode, starts AttributionTracker2, fills device info,
 * and copies the flags into the owner's config. It then builds components in dependency order:
 * data collector, cache, agent holder, report sender, event tracker, scoped registry, ad session
 * and delegate listeners. The owner is marked initialized and ready only after startServices and
 * receiver registration. Any throwable is logged and leaves the SDK marked not ready.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

import java.io.UnsupportedEncodingException;

final class TracebackImpl$4 extends SafeRunnable {
    // State of the string decoder below
    private static int opCounter;
    /**
     * The starting values choose decryptString's branch: while useFirstPath is true, it decodes
     * the reverseKey bytes and returns from the first branch.
     */
    private static boolean useFirstPath = true;
    private static int opIndex = 1;
    private static boolean altFlag = true;
    private static int decodeOffset = 277;
    private static char[] decodeTable = {};
    /**
     * The TracebackImpl being started; safeRun stores each component it builds back on this
     * object.
     */
    final TracebackImpl owner;
    private String userId;
    private DralatecLogLevel logLevel;
    private String version;
    private Application application;
    private boolean debugMode;
    private Activity activity;
    private boolean consent;
    private boolean paused;
    private boolean adEnabled;
    private boolean resumeFlag;
    private boolean strictFlag;

    TracebackImpl$4(TracebackImpl owner, String userId, DralatecLogLevel logLevel, String version,
        Application application, boolean debugMode, Activity activity, boolean consent,
        boolean paused, boolean adEnabled, boolean resumeFlag, boolean strictFlag) {
        this.owner = owner;
        this.userId = userId;
        this.logLevel = logLevel;
        this.version = version;
        this.application = application;
        this.debugMode = debugMode;
        this.activity = activity;
        // consent, paused and adEnabled become the config's active, enabled and ready flags in
        // that order; adEnabled also decides whether AdConfig is initialized.
        this.consent = consent;
        this.paused = paused;
        this.adEnabled = adEnabled;
        // resumeFlag marks the config pending and replaces the user id with the tracker's install
        // id; strictFlag is passed only to AdSession2.
        this.resumeFlag = resumeFlag;
        this.strictFlag = strictFlag;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        try {
            // A local copy, so that the install id can replace it under resumeFlag without
            // changing the field.
            String userId = this.userId;

            // Configure logging
            this.owner.setLogLevel(this.logLevel);
            // Always true here, whatever the adEnabled argument is; that argument is applied
            // through the config and AdConfig instead.
            this.owner.setAdEnabled(true);

            Logger.logInfo(decryptString(127, null, null, "").intern(),
                decryptString(127, null, null, "").intern() + this.version);

            // Initialize AttributionTracker2
            Application app = this.application;
            AttributionTracker2.getInstance(app.getApplicationContext()).start();

            // Debug mode is applied before the debug-only log line below is written.
            this.owner.applyDebugMode(this.debugMode);
            if (this.debugMode) {
                Logger.logDebug(decryptString(127, null, null, "").intern(),
                    decryptString(127, null, null, "").intern());
            }

            // Probe for an optional class
            try {
                // Class.forName with the caller's loader also initializes the class when it
                // exists; the result is discarded, and any error, including linkage errors, is
                // swallowed.
                Class.forName(decryptString(127, null, null, "").intern());
            } catch (Throwable e) {
                // The class may be absent
            }

            // Initialize device info
            if (this.activity != null) {
                // The activity is preferred when one is given; otherwise device info comes from
                // the application.
                DeviceInfo.initFromActivity(this.activity);
            } else {
                DeviceInfo.initFromApplication(this.application);
            }

            // Set config values
            this.owner.getConfig().setTag(this.version);
            this.owner.getConfig().setActive(this.consent);
            this.owner.getConfig().setEnabled(this.paused);
            this.owner.getConfig().setReady(this.adEnabled);

            Application app2 = this.application;
            // The application context is used for the long-lived components below, so none of them
            // holds the activity.
            Context context = app2.getApplicationContext();

            // Setup context
            this.owner.setupContext(context);

            // DataCollector
            this.owner.setDataCollector(new DataCollector(context));

            // KeyValueCache
            this.owner.setKeyValueCache(new KeyValueCache(
                context,
                this.owner.getUserState().getCacheName(),
                new String(new char[]{})));

            // AgentHolder
            AgentHolder.getInstance().init(context, this.owner.getAgent(),
                this.owner.getUserState(), this.owner.getAppSettings());

            // JsBuilder
            this.owner.setReportSender(new JsBuilder(context, this.owner.getAgent(),
                this.owner.getUserState().getAppKey()));

            // Get app version
            String versionName = AppInfoUtils.getVersionName(context);

            // Login Callback
            AgentHolder.getInstance().addLoginCallback(new LoginCallback(this, versionName));

            // Session End Callback
            AgentHolder.getInstance().addSessionEndCallback(new SessionEndCallback(this));

            // Event listener
            AgentHolder.getInstance().setEventListener(this.owner.getListener());

            this.owner.initStore(context);

            // EventTracker2
            boolean hasActivity = false;
            // Tells EventTracker2 whether startup was given an activity.
            if (this.activity != null) {
                hasActivity = true;
            }
            this.owner.setEventTracker(new EventTracker2(context, this.owner.getConfig(),
                this.owner.getUserState(), hasActivity, versionName));

            if (this.resumeFlag) {
                this.owner.getConfig().setPending(this.resumeFlag);
                // This needs the event tracker built above, so this step must stay after
                // setEventTracker.
                userId = this.owner.getEventTracker().getInstallId();
            }

            // The forwarder is attached only when the owner is already paused or started.
            if (this.owner.isPaused() || this.owner.isStarted()) {
                this.owner.getEventTracker().addListener(new EventForwarder(this));
            }

            // Session Start Callback
            this.owner.getEventTracker().setSessionStartCallback(new SessionStartCallback(this));

            // Created after the event tracker, which it receives.
            this.owner.setScopedRegistry(ScopedRegistry.create(context, this.owner.getEventTracker()));

            this.owner.initDataStore(context);

            // AdRecorder
            AdRecorder adRecorder = new AdRecorder(new JsonCallback(this));

            AdSession2 adSession2 = new AdSession2(context, this.owner.getListener(),
                this.owner.getEventTracker(), versionName, this.strictFlag,
                adRecorder, this.owner.getAdConfig());
            this.owner.setAdSession(adSession2);

            // Callbacks
            this.owner.getAdsDelegate().addAdListener(new AdEventForwarder(this));
            this.owner.getAdsDelegate().addStatusListener(new ConnectorStatusForwarder(this));
            this.owner.getAdsDelegate().setCustomData(new AdCustomDataForwarder(this));

            // Start session
            Logger.logDebugForced(decryptString(127, null, null, "").intern(),
                decryptString(127, null, null, "").intern() + this.owner.getUserState().getSdkKey());

            // Services get the activity when there is one and otherwise the application context;
            // the flag records which one they got.
            Context startCtx = this.activity != null ? this.activity : context;
            boolean hasActivityFlag = this.activity != null;
            this.owner.startServices(startCtx, userId, hasActivityFlag);

            // Start AdConfig
            if (this.adEnabled) {
                // AdConfig starts only when ads were requested at launch.
                this.owner.getAdConfig().initialize(context);
            }

            TracebackImpl.registerReceivers(context);

            // Mark as initialized
            this.owner.markInitialized();

            // Mark SDK ready
            this.owner.setSdkReady(true);

            // Runs last, after setSdkReady(true), so listeners see a ready SDK.
            this.owner.notifyStarted();

        } catch (Throwable t) {
            // Throwable also catches Errors. A failure after markInitialized leaves the owner
            // initialized but not ready.
            ErrorLogger.logInternal(decryptString(127, null, null, "").intern(),
                decryptString(127, null, null, "").intern(), t, true, false, true);
            this.owner.setSdkReady(false);
        }
    }

    /**
     * Each output char is decodeTable[code + offset] on the first path, or decodeTable[code -
     * offset] on the others, minus decodeOffset, and input is read from its last element to its
     * first. The static flags pick the input: reverseKey's bytes first, then raw's chars, then
     * table.
     */
    private static String decryptString(int offset, String raw, int[] table, String reverseKey)
            throws UnsupportedEncodingException {
        byte[] bytes = reverseKey != null ? reverseKey.getBytes("") : null;
        char[] chars = raw != null ? raw.toCharArray() : null;
        char[] t = decodeTable;
        int i = decodeOffset;
        int l;
        if (useFirstPath) {
            int ops = opCounter + 123;
            opIndex = ops % 128;
            if (ops % 2 == 0) {
                l = bytes.length;
                chars = new char[l];
                int j = 0;
                while (j < l) {
                    // With l = 3, j = 0 reads bytes[2] and j = 2 reads bytes[0], so the output
                    // follows the input in reverse.
                    chars[j] = (char) (t[bytes[l - 1 - j] + offset] - i);
                    j++;
                }
            } else {
                l = bytes.length;
                chars = new char[l];
                int j = 0;
                while (j < l) {
                    chars[j] = (char) (t[bytes[l - 1 - j] + offset] - i);
                    j++;
                }
            }
            return new String(chars);
        }
        // This is true exactly when altFlag is set; then raw's chars are decoded, and otherwise
        // the int table is.
        if ((altFlag ? 27 : 37) != 37) {
            int l2 = chars.length;
            char[] result = new char[l2];
            int k = 0;
            while (k < l2) {
                result[k] = (char) (t[chars[(l2 - 1) - k] - offset] - i);
                k++;
            }
            return new String(result);
        }
        int l3 = table.length;
        char[] result = new char[l3];
        int ops = opCounter + 15;
        opIndex = ops % 128;
        int k = 0;
        while (k < l3) {
            result[k] = (char) (t[table[(l3 - 1) - k] - offset] - i);
            k++;
        }
        return new String(result);
    }

}
