/*
 * Gathers the root views of the app's windows on each activity resume, namely
 * MediaListenerUtils.getViewList plus the activity's decor view, and keeps them in a weak set.
 * Every newly found root gets a detach listener, which drops it and notifies again. Listener lists
 * are copied under the lock before each notification, so a listener can add or remove listeners
 * while being told.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tells its listeners of the root views of the app's windows: each one attached, as they are found
 * when an activity is resumed, and detached when it leaves its window.
 */
public final class TouchTargetRegistry {
    private static TouchTargetRegistry instance;

    private final List<ViewListener> listeners = new ArrayList<ViewListener>();
    /**
     * Weak keys let a gone root view be collected without an explicit removal; add returning false
     * is how findRootViews skips a root already known.
     */
    private final Set<View> rootViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private ActivityCallbacks lifecycleListener;

    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Unregistering first means a root attached again counts as new only once
            // findRootViews finds and adds it back.
            view.removeOnAttachStateChangeListener(this);
            rootViews.remove(view);
            for (ViewListener listener : copyListeners()) {
                listener.onViewDetached(view);
            }
        }
    };

    private TouchTargetRegistry() {
    }

    public static synchronized TouchTargetRegistry getInstance() {
        if (instance == null) {
            instance = new TouchTargetRegistry();
        }
        return instance;
    }

    /**
     * Adds a listener; it is told at once of the root views already found and of the current
     * activity's.
     */
    public final synchronized void addListener(final ViewListener listener) {
        this.listeners.add(listener);
        // Only the first addListener call registers the resume callback; later calls reuse it, and
        // removing every listener leaves it registered.
        if (this.lifecycleListener == null) {
            this.lifecycleListener = new ActivityCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    findRootViews(activity);
                }
            };
            ActivityTracker.getInstance().addCallback(this.lifecycleListener);
        }
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // On the main thread the new listener first gets every known root; the scan of the
                // current activity then tells all listeners, but only of roots not yet in the set.
                for (View root : new ArrayList<View>(rootViews)) {
                    listener.onViewAttached(root);
                }
                Activity current = ActivityTracker.getInstance().getCurrentActivity();
                if (current != null) {
                    findRootViews(current);
                }
            }
        });
    }

    public final synchronized void removeListener(ViewListener listener) {
        this.listeners.remove(listener);
    }

    private synchronized List<ViewListener> copyListeners() {
        return new ArrayList<ViewListener>(this.listeners);
    }

    private void findRootViews(Activity activity) {
        List<View> roots = new ArrayList<View>(MediaListenerUtils.getViewList());
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            // Null entries are skipped, and a root already in the set is not announced twice, e.g.
            // the same decor view on a second resume.
            if (root != null && this.rootViews.add(root)) {
                root.addOnAttachStateChangeListener(this.detachListener);
                for (ViewListener listener : copyListeners()) {
                    listener.onViewAttached(root);
                }
            }
        }
    }
}
