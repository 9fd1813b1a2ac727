/*
 * Tracks WebViews inside activities of one configured class and reports an event when such an
 * activity resumes. configure turns the JSON into a Config, resolves the activity class from
 * config.pageUrl and, only if that succeeds, registers this tracker with ActivityTracker for
 * lifecycle callbacks. Each callback wraps its work in a SafeRunnable that forwards matching
 * activities to the listener and updates the shared flags attached, pendingStop, detached and
 * visible. reportActivityEvent sends the first report after a reset as a plain event and later
 * ones as custom events marked repeated. The attached flag is written to the saved-instance Bundle
 * and read back on recreation, so a restored activity counts as already reported.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines a tracker for WebView inside activities of the class given by its {@link Config}.
 */
public final class WebViewTracker2 extends BaseTracker<WebView, Activity> implements AppForegroundCallbacks {

    /**
     * Set by initKey in the static block; decodeString mixes it into every char, so it must be set
     * before any decodeString call.
     */
    private static long cipherKey;
    /**
     * Bundle key for the attached flag, written in onActivitySaveInstanceState and read in
     * onActivityCreated.
     */
    private static String savedStateKey;

    private Config config;
    /**
     * True once the first event for the current activity has been sent; while set,
     * reportActivityEvent marks further reports as repeated.
     */
    private boolean attached = false;
    /**
     * Set on resume, or on create when a restored attached is true; onActivityStopped and
     * onActivityDestroyed only detach while it is set.
     */
    private boolean pendingStop = false;
    /**
     * Set after save-instance-state and cleared on resume, so a stop that follows a state save
     * does not detach.
     */
    private boolean detached = false;
    /**
     * Set when an activity is recreated from a saved Bundle, so the next resume reports even if
     * attached was restored as true; each resume clears it.
     */
    private boolean visible = false;

    /**
     * Each lifecycle callback calls it directly for matching activities, so setListener must
     * supply it before such callbacks run.
     */
    private AppForegroundCallbacks listener;

    /**
     * Stays null when Class.forName fails in configure; isTargetActivity then matches no activity.
     */
    private Class targetType;

    static {
        // Must come first: the next line calls decodeString, which reads cipherKey.
        initKey();
        savedStateKey = decodeString("").intern();
    }

    @Override
    final WebBridge createSession() {
        return new WebViewSourceResolver();
    }

    @Override
    final JsonAccessor<WebView, Activity> getTarget() {
        return this;
    }

    @Override
    final View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Override
    final void trackWebView(Activity activity, List queue) {
        //noinspection unchecked
        ViewFinder.findInActivity(activity, WebView.class, config.limit, config.pageTitle, false,
                false, null, queue);
    }

    WebViewTracker2(JSONObject config) {
        super();
        configure(config);
    }

    /**
     * Config is built and passed to the base class before the class lookup, so base settings apply
     * even when the lookup fails and the tracker never receives lifecycle callbacks; the failure
     * is only logged.
     */
    final void configure(JSONObject cfg) {
        config = new Config(cfg);
        setConfig(config);

        try {
            targetType = Class.forName(config.pageUrl);
            ActivityTracker.getInstance().addCallback(this);
        } catch (ClassNotFoundException e) {
            Logger.logDebugQuietly(decodeString("").intern(), decodeString("").intern() + config.pageUrl
                    + decodeString("").intern() + e.getLocalizedMessage());
        }

    }

    /**
     * Resets through detachActivity, drops the listener and unregisters from ActivityTracker.
     */
    public final void stop() {
        detachActivity(null);
        listener = null;
        ActivityTracker.getInstance().removeCallback(this);
    }

    public final void setListener(AppForegroundCallbacks listener) {
        this.listener = listener;
    }

    @Override
    final void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Clearing attached makes the next reportActivityEvent send a plain, not repeated, event.
        attached = false;
    }

    final void detachActivity(Activity activity) {
        super.attachActivity(activity);
        attached = false;
    }

    @Override
    final void reportEvent(Activity activity, String event) {
        reportActivityEvent(activity, event);
    }

    final void reportActivityEvent(Activity activity, String event) {
        // Example: the first resume of an activity sends a plain event; after a rotation that
        // restores attached as true, the next resume sends a custom event carrying REPEATED true.
        if (!attached) {
            attached = true;
            super.reportEvent(activity, event);
        } else {
            JSONObject custom = new JSONObject();
            try {
                custom.put(JsonKeys.REPEATED, true);
            } catch (JSONException e) {
                Logger.logDebugQuietly(decodeString("").intern(), decodeString("").intern() + e.getLocalizedMessage());
            }
            // Sent even when the put above failed, in which case the custom object lacks the
            // REPEATED flag.
            super.reportCustomEvent(custom, activity, event);
        }
    }

    @Override
    public final void onAppSentToBackground(final Activity activity) {
        // Every lifecycle callback follows this pattern: the target check and the listener call
        // run inside a SafeRunnable, not on the calling thread directly.
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onAppSentToBackground(activity);
                }
            }
        };
        // config.persistent picks ThreadHelper.runOnMainThread; otherwise the runnable goes to
        // ThreadHelper.postToMainThread.
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onAppReturnedToForeground(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onAppReturnedToForeground(activity);
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityCreated(activity, savedInstanceState);

                    // Restored case: a Bundle holding true under savedStateKey gives attached =
                    // true, pendingStop = true and visible = true; Bundle.getBoolean returns false
                    // when the key is missing. A fresh create only clears attached and leaves
                    // visible unchanged.
                    pendingStop = false;
                    if (savedInstanceState != null) {
                        attached = savedInstanceState.getBoolean(savedStateKey);
                        if (attached) {
                            pendingStop = true;
                        }
                        visible = true;
                    } else {
                        attached = false;
                    }
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }

    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityStarted(activity);
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityResumed(activity);
                    // Resuming cancels the effect of an earlier state save and arms the stop and
                    // destroy paths.
                    detached = false;
                    pendingStop = true;

                    // Example: a second resume after a pause with attached true and visible false
                    // sends nothing; a finishing activity never reports.
                    if ((!attached || visible) && !activity.isFinishing()) {
                        reportActivityEvent(activity, Integer.toHexString(activity.hashCode()));
                    }
                    // Cleared so only the first resume after a restore bypasses the attached
                    // check.
                    visible = false;
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivitySaveInstanceState(activity, outState);
                    if (outState != null) {
                        // Read back by onActivityCreated when the activity is recreated from this
                        // Bundle.
                        outState.putBoolean(savedStateKey, attached);
                    }
                    detached = true;
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }

    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityPaused(activity);
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }

    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityStopped(activity);
                    // Detaches only when armed by a resume, not after a state save, and when the
                    // activity is finishing.
                    if (pendingStop && !detached && activity.isFinishing()) {
                        detachActivity(activity);
                    }
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTargetActivity(activity)) {
                    listener.onActivityDestroyed(activity);
                    // Unlike the stopped path, this one requires attached instead of checking
                    // detached.
                    if (pendingStop && attached && activity.isFinishing()) {
                        detachActivity(activity);
                    }
                }
            }
        };
        if (config.persistent) {
            ThreadHelper.runOnMainThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    // Matches the exact configured class, or any subclass of it.
    private boolean isTargetActivity(Activity activity) {
        Class current = activity.getClass();
        // config.reportOnce selects the exact-class test; a null targetType matches nothing.
        return targetType != null && (config.reportOnce ? targetType.equals(current) : targetType.isAssignableFrom(current));
    }

    // Decrypts an encoded string; the first four decrypted chars only seed the XOR.
    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringCipher.decrypt(cipherKey, chars);
        // Each char from index 4 on is XORed with one of the first four (i % 4 cycles through 0 to
        // 3) and with (i - 4) * cipherKey cut to a char; for i = 5 that is decoded[1] and
        // cipherKey itself.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        // Drops the four seed chars, so the result is four chars shorter than the decrypted array.
        return new String(decoded, 4, decoded.length - 4);
    }

    static void initKey() {
        cipherKey = -4274450007563231029L;
    }

    public final class Config extends BaseConfig {

        /**
         * Read by decodeKey; keys sit back to back, each offset being the previous offset plus its
         * length, for example 0 + 14 = 14 and 14 + 22 = 36.
         */
        private static char[] keyTable = {};
        private static long tableKey = 3497089787771738553L;

        /**
         * Chooses between runOnMainThread and postToMainThread in every lifecycle callback.
         */
        private boolean persistent = false;
        /**
         * Class name given to Class.forName in configure.
         */
        private String pageUrl;
        private String pageTitle;
        /**
         * Passed to ViewFinder; -1 when the JSON lacks the key.
         */
        private int limit;
        /**
         * Makes isTargetActivity require the exact class; its key differs from the one passed to
         * setReportOnce.
         */
        private boolean reportOnce;

        public Config(JSONObject config) {
            // Missing keys fall back to the JSONObject opt defaults: an empty string, false, or
            // the given fallback.
            this.pageUrl = config.optString(decodeKey(14, 0, '\u8ae9').intern());
            this.pageTitle = config.optString(decodeKey(22, 14, '\0').intern());
            this.limit = config.optInt(decodeKey(9, 36, '\0').intern(), -1);
            this.reportOnce = config.optBoolean(decodeKey(17, 45, '\0').intern());
            this.persistent = config.optBoolean(decodeKey(19, 62, '\u1f08').intern());
            setFilter(config.optString(decodeKey(10, 81, '\0').intern()));
            // Null when the value is empty; otherwise String.split treats the separator as a
            // regex, so a value with two separators yields three entries.
            setAllowedEvents(TextUtils.isEmpty(config.optString(decodeKey(9, 91, '\u9465').intern())) ? null :
                    Arrays.asList(config.optString(decodeKey(9, 91, '\u9465').intern()).split(decodeKey(1, 100, '\u6966').intern())));
            setTrackHistory(config.optBoolean(decodeKey(14, 101, '\0').intern()));
            // The only boolean here that defaults to true.
            setTrackClicks(config.optBoolean(decodeKey(13, 115, '\0').intern(), true));
            setTrackNavigation(config.optBoolean(decodeKey(27, 128, '\u4c8c').intern()));
            // Enabled when the filter value is non-empty or either flag is set; the first flag
            // also feeds setReportOnce below.
            setEnabled(!TextUtils.isEmpty(config.optString(decodeKey(10, 81, '\0').intern())) ||
                    config.optBoolean(decodeKey(16, 155, '\ua8d3').intern()) ||
                    config.optBoolean(decodeKey(18, 171, '\0').intern()));
            setReportOnce(config.optBoolean(decodeKey(16, 155, '\ua8d3').intern()));

            setVerbose(config.optBoolean(decodeKey(19, 189, '\u9b21').intern()));
            setPersistent(config.optBoolean(decodeKey(17, 208, '\u9c1c').intern()));
            setTrackDebug(config.optBoolean(decodeKey(9, 225, '\u1c05').intern()));
        }

        // Reads a key of the given length from the table at the given offset.
        private static String decodeKey(int length, int offset, char mask) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each char is the table char XOR i * tableKey XOR mask, cut to a char; a '\0'
                // mask leaves only the first two terms.
                chars[i] = (char) (keyTable[offset + i] ^ i * tableKey ^ mask);
            }
            return new String(chars);
        }
    }

}
