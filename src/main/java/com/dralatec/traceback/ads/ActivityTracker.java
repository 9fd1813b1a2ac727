/*
 * Reports whether the host app is in the foreground and which activity is current, through one
 * shared instance whose type is fixed at the first getInstance call: a lifecycle-callback tracker
 * on API 14 and later, or a polling tracker that scans running app processes on older devices. The
 * callback tracker keeps a weak map of started activities and forwards every lifecycle event to
 * registered AppForegroundCallbacks. It fires onAppReturnedToForeground when the first activity
 * starts and onAppSentToBackground when the last one stops, except during configuration changes. A
 * task monitor runs between an activity's pause and its next resume or stop.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Allows client code to poll the state of the application. Works pre- and post- API 14.
 */
public abstract class ActivityTracker implements AppForegroundListener {

    // -----------------------
    // static methods
    // -----------------------

    static private ActivityTracker instance;

    /**
     * These four keys are passed together to StringCipher.decryptPair for every character pair in
     * decryptString.
     */
    static private char cipherKey1 = '\u7773';
    static private char cipherKey2 = '\u1300';
    static private char cipherKey3 = '\u5bcf';
    static private char cipherKey4 = '\uc3af';


    /**
     * Lazily creates the single instance under the class lock. The subclass depends on the SDK
     * level at the first call, and every later call returns that same object.
     */
    static public synchronized ActivityTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new CallbackTracker();
            } else {
                Logger.logDebugOff(decryptString("").intern(),
                        decryptString("").intern());
                instance = new PollingTracker();
            }
        }
        return instance;
    }

    /**
     * Decodes the input two characters at a time with StringCipher.decryptPair and writes each
     * pair back at its own position, so the input length must be even. The first decoded character
     * is a count, and only that many characters after it are returned. For example, 6 input
     * characters whose first decoded char is 3 yield decoded chars 1 to 3, and the last two are
     * dropped.
     */
    private static String decryptString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            StringCipher.decryptPair(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // the first decoded char holds the length of the text that follows it
        return new String(decoded, 1, decoded[0]);
    }

    /**
     * The constructor is private, so only the nested subclasses can extend this class and
     * getInstance is the only way to obtain a tracker.
     */
    private ActivityTracker() {}

    // -----------------------
    // data members
    // -----------------------

    private AppForegroundListener listener;
    /**
     * This is a HashSet, so adding the same callback twice registers it once. It is read and
     * changed only through synchronized instance methods.
     */
    private Set<AppForegroundCallbacks> callbacks = new HashSet<AppForegroundCallbacks>();
    /**
     * Created in CallbackTracker.initialize or on the first pause if initialize never ran, and
     * constructed with the tracker itself as its second argument.
     */
    protected ForegroundMonitor monitor;
    /**
     * Written in onActivityStopped from isChangingConfigurations and read in onActivityStarted, so
     * a stop/start pair caused by a configuration change does not raise a foreground notification.
     */
    boolean changingConfigurations = false;

    // -----------------------
    // class methods
    // -----------------------

    /**
     * Sets the listener to notify on state changes
     *
     * @param listener  listener to be notified when the state changes
     */
    public final void setListener(AppForegroundListener listener) {
        // Only one listener is held: setting a new one replaces the old, and null turns forwarding
        // off.
        this.listener = listener;
    }

    /**
     * Add an the app foreground callbacks to listen to activity lifecycle events and foreground/background events.
     * @param callbacks	The callbacks object to be added.
     */
    @SuppressWarnings("unused")
    public synchronized final void addCallback(AppForegroundCallbacks callbacks) {
        this.callbacks.add(callbacks);
    }

    /**
     * Removes the app foreground callbacks from the list of listeners.
     * @param callbacks	The callbacks object to be removed.
     */
    @SuppressWarnings("unused")
    public synchronized final void removeCallback(AppForegroundCallbacks callbacks) {
        this.callbacks.remove(callbacks);
    }

    /**
     * Returns a snapshot taken under the lock, so callbacks can add or remove themselves while
     * being notified without disturbing the iteration.
     */
    protected final synchronized List<AppForegroundCallbacks> copyCallbacks() {
        return new ArrayList<AppForegroundCallbacks>(callbacks);
    }

    public abstract boolean
    isInForeground();

    /**
     * Both foreground and background forwarders do nothing when no listener is set.
     */
    @Override
    public final void
    onForegrounded() {
        if( listener != null ) {
            listener.onForegrounded();
        }
    }

    @Override
    public final void
    onBackgrounded() {
        if( listener != null ) {
            listener.onBackgrounded();
        }
    }

    /**
     * May return null, as the polling tracker always does.
     */
    public abstract Activity
    getCurrentActivity();

    /**
     * Initialize with application and current activity objects
     * @param application
     * @param activity
     */
    public abstract void
    initialize( Application application, Activity activity );

    // -----------------------
    // class
    // -----------------------

    /**
     * Uses the 'running app processes' technique
     */
    static final class PollingTracker extends ActivityTracker {

        /**
         * Null until initialize runs; isInForeground dereferences it, so initialize must come
         * first.
         */
        private Context appContext;

        private PollingTracker() {
        }

        @Override
        public final synchronized void initialize( Application application, Activity activity ) {

            // Without an application, the tracker falls back to the activity's application
            // context. If both are null, appContext is left unchanged.
            if( application == null ) {
                if( activity != null ) {
                    this.appContext = activity.getApplicationContext();
                }
                return;
            }

            this.appContext = application.getApplicationContext();
        }

        @Override
        public final Activity
        getCurrentActivity() {
            // Polling has no lifecycle hook, so the polling tracker never knows the current
            // activity.
            return null;
        }

        @Override
        public final boolean
        isInForeground() {

            ActivityManager activityManager = (ActivityManager) this.appContext.getSystemService(decode2("").intern());
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

            // getRunningAppProcesses can return null, and that case is treated as background.
            if( procInfos == null ) {
                    return false;
            }

            String packageName = appContext.getPackageName();

            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                // A process counts only if it is at foreground importance and its process name
                // equals the package name, so only the app's default process can make this true.
                if (appProcess.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (appProcess.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }


        /**
         * Every character decode2 rebuilds is XORed with this value; the cast to char keeps only
         * its low 16 bits.
         */
        private static long stringKey = -7842855185584150298L;

        /**
         * The first input char is a per-string key. Each later char at index i is XORed with i
         * times that key and with stringKey, and the result is truncated to 16 bits, so the output
         * is one char shorter than the input. For example, a 5-char input yields 4 chars.
         */
        private static String decode2(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : (char[]) null;
            char firstChar = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                decoded[index - 1] = (char) (chars[index] ^ index * firstChar ^ stringKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Registers itself for application lifecycle callbacks and derives the foreground state from
     * which activities have started and not yet stopped.
     */
    static final class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Weak references so the tracker does not keep a destroyed activity or the application
         * alive. The activity reference is replaced on every resume, and on create or start only
         * when it is still unset.
         */
        private WeakReference<Activity> activityRef;
        private WeakReference<Application> applicationRef;
        /**
         * Keys are activities that have started and not stopped, and the map's size drives
         * isInForeground. As a WeakHashMap it also drops an activity once it is garbage collected,
         * even if no stop event arrived. The values are always true and never read.
         */
        private Map<Activity, Boolean> activeActivities = new WeakHashMap<Activity, Boolean>();

        private CallbackTracker() {
        }

        @Override
        public final synchronized void initialize( Application application, Activity currentActivity ) {

            // Only the first call has an effect, and later calls are ignored even with a different
            // application. On that first call application must be non-null, because
            // getApplicationContext is called on it.
            if( this.applicationRef == null ) {
                this.applicationRef = new WeakReference<Application>( application );
                Context applicationContext = application.getApplicationContext();

                // API levels above 22 get AppTasksMonitor and older ones RunningTasksMonitor;
                // onActivityPaused repeats the same choice.
                if (Build.VERSION.SDK_INT > 22) {
                    this.monitor = new AppTasksMonitor(applicationContext, this);
                } else {
                    this.monitor = new RunningTasksMonitor(applicationContext, this);
                }

                if (currentActivity != null) {
                    this.activityRef = new WeakReference<>(currentActivity);
                    DeviceInfo.initFromActivity(currentActivity);
                    // Counts the activity already on screen so isInForeground is true before its
                    // own start event. A later put for the same activity in onActivityStarted does
                    // not raise the count.
                    synchronized (this) {
                        activeActivities.put(currentActivity, true);
                    }
                }

                // Registration comes last, after the references, monitor and map are set up.
                application.registerActivityLifecycleCallbacks( this );
            }
        }

        @Override
        public final Activity
        getCurrentActivity() {

            Activity returnValue = null;

            // Null before any activity has been seen or after the referenced activity is
            // collected.
            if( this.activityRef != null ) {
                returnValue = this.activityRef.get();
            }

            return returnValue;
        }

        @Override
        public final synchronized boolean
        isInForeground() {
            // True while at least one started, not-yet-stopped activity is still referenced.
            return activeActivities.size() > 0;
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityCreated(android.app.Activity, android.os.Bundle)
         */
        @Override
        public final void
        onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each handler forwards inside a try, so an exception from a callback is logged
            // instead of reaching the framework. Callbacks later in the snapshot are skipped for
            // that event.
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(116, '\u38c8', 18).intern() + activity );
            try {
                // Uses the class monitor, not the instance lock. notifyAll wakes any thread
                // waiting on ActivityTracker.class once the first activity reference is set.
                synchronized (ActivityTracker.class) {
                    if (this.activityRef == null) {
                        this.activityRef = new WeakReference<>(activity);
                        DeviceInfo.initFromActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(134, '\0', 26).intern(), ex);
            }
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityDestroyed(android.app.Activity)
         */
        @Override
        public final void
        onActivityDestroyed(Activity activity) {
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(405, '\0', 20).intern() + activity );
            try {
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityDestroyed(activity);
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(425, '\0', 28).intern(),  ex);
            }
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityPaused(android.app.Activity)
         */
        @Override
        public final void
        onActivityPaused(Activity activity) {
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(74, '\u17a3', 17).intern() + activity );
            try {
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityPaused(activity);
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(91, '\u70bc', 25).intern(),  ex);
            }

            // Creates the monitor if initialize never ran. It is started on every pause and
            // stopped on resume or stop, so it runs only in that gap.
            if (this.monitor == null) {
                if (Build.VERSION.SDK_INT > 22) {
                    this.monitor = new AppTasksMonitor(activity.getApplicationContext(), this);
                } else {
                    this.monitor = new RunningTasksMonitor(activity.getApplicationContext(), this);
                }
            }
            this.monitor.start();
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityResumed(android.app.Activity)
         */
        @Override
        public final void
        onActivityResumed(Activity activity) {
            Logger.logDebugOff( decode(0, '\ud4c6', 30).intern(), decode(30, '\u1148', 18).intern() + activity );
            try {
                // The resumed activity always becomes current, replacing whatever create or start
                // set.
                this.activityRef = new WeakReference<>(activity);
                DeviceInfo.initFromActivity(activity);
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityResumed(activity);
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(48, '\uf438', 26).intern(),  ex);
            }

            if (this.monitor != null) {
                this.monitor.stop();
            }
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivitySaveInstanceState(android.app.Activity, android.os.Bundle)
         */
        @Override
        public final void
        onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(341, '\u8429', 28).intern() + activity );
            try {
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(369, '\u7d7c', 36).intern(),  ex);
            }
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStarted(android.app.Activity)
         */
        @Override
        public final void
        onActivityStarted(Activity activity) {
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(160, '\0', 18).intern() + activity );
            try {
                if (this.activityRef == null) {
                    this.activityRef = new WeakReference<>(activity);
                    DeviceInfo.initFromActivity(activity);
                }
                synchronized (this) {
                    activeActivities.put(activity, true);
                }
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityStarted(activity);
                }
                // An activity whose local class name matches this decoded name is still counted in
                // the map, but it never triggers a foreground notification.
                if (!activity.getLocalClassName().equals(decode(178, '\0', 43).intern())) {
                    synchronized (this) {
                        // Fires only when this start made the map size 1. For example, A starts
                        // (size 1) and notifies; B starts on top (size 2) and does not. After a
                        // rotation, the stop set changingConfigurations, so the restart at size 1
                        // stays silent. This runs while holding the instance lock.
                        if (activeActivities.size() == 1 && !changingConfigurations) {
                            notifyForeground(activity);
                            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(221, '\0', 17).intern());
                        } else {
                            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(238, '\0', 16).intern());
                        }
                    }
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(254, '\0', 26).intern(),  ex);
            }
        }

        /* (non-Javadoc)
         * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStopped(android.app.Activity)
         */
        @Override
        public final void
        onActivityStopped(Activity activity) {
            Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(280, '\u7037', 18).intern() + activity );
            try {
                for (AppForegroundCallbacks callback : copyCallbacks()) {
                    callback.onActivityStopped(activity);
                }
                // Captured before the removal, so both the check below and the next
                // onActivityStarted see this stop's value.
                changingConfigurations = activity.isChangingConfigurations();
                // Stays -1 when the activity was not in the map or has the excluded class name,
                // which skips both the logging and the notification.
                int count = -1;
                synchronized (this) {
                    if (activeActivities.remove(activity) != null && !activity.getLocalClassName().equals(decode(178, '\0', 43).intern())) {
                        count = activeActivities.size();
                    }
                }
                if (count >= 0) {
                    // Example: A and B are started (2). B stops, giving count 1 and no
                    // notification; A stops, giving 0 outside a configuration change, so
                    // notifyBackground fires.
                    if (count == 0 && !changingConfigurations) {
                        notifyBackground(activity);
                        Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(298, '\u654f', 17).intern());
                    } else {
                        Logger.logDebugOff(decode(0, '\ud4c6', 30).intern(), decode(238, '\0', 16).intern());
                    }
                }
            } catch (Exception ex) {
                ErrorLogger.logException(decode(0, '\ud4c6', 30).intern(), decode(315, '\0', 26).intern(),  ex);
            }

            if (this.monitor != null) {
                this.monitor.stop();
            }
        }


        private void notifyBackground(Activity activity) {
            for (AppForegroundCallbacks callback : copyCallbacks()) {
                callback.onAppSentToBackground(activity);
            }
        }

        /**
         * Called from inside synchronized(this) in onActivityStarted, so foreground callbacks run
         * while the tracker's instance lock is held. copyCallbacks re-enters that lock without
         * blocking.
         */
        private void notifyForeground(Activity activity) {
            for (AppForegroundCallbacks callback : copyCallbacks()) {
                callback.onAppReturnedToForeground(activity);
            }
        }

        /**
         * One shared table; each decode call reads its own slice of it.
         */
        private static char[] encodedChars = {};
        private static long keySeed = 638683137045308832L;

        /**
         * Reads length chars starting at offset, so offset plus length must not exceed the table
         * size. Each char is XORed with index times keySeed and with key, and cast back to 16
         * bits. For example, decode(0, key, 30) uses table entries 0 to 29.
         */
        private static String decode(int offset, char key, int length) {
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (encodedChars[offset + index] ^ index * keySeed ^ key);
            }
            return new String(decoded);
        }
    }
}
