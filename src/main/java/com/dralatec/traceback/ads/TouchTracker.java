/*
 * Records where and when the app's last touch ended. start registers a resume callback once, and
 * each resumed activity's window callback is replaced by a dynamic proxy that passes MotionEvent
 * arguments to onTouch before calling the original callback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Keeps the app's last touch: the window of each resumed activity gets a callback that notes
 * every finished touch before handing the events on.
 */
public final class TouchTracker {
    private static TouchTracker instance;

    /**
     * Until a touch ends, getLastTouch returns this placeholder with -1 in every field.
     */
    private TouchPoint lastTouch = new TouchPoint(-1, -1, -1L, -1L);
    private ActivityCallbacks lifecycleListener;

    private TouchTracker() {
    }

    public static synchronized TouchTracker getInstance() {
        if (instance == null) {
            instance = new TouchTracker();
        }
        return instance;
    }

    public final synchronized void start() {
        if (this.lifecycleListener == null) {
            this.lifecycleListener = new ActivityCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    watch(activity.getWindow());
                }
            };
            ActivityTracker.getInstance().addCallback(this.lifecycleListener);
        }
    }

    public final synchronized TouchPoint getLastTouch() {
        return this.lastTouch;
    }

    final synchronized void onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Raw coordinates are screen-relative and truncated to int, e.g. 120.7 becomes 120;
            // the down and event times mark the touch's start and end.
            this.lastTouch = new TouchPoint((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(),
                event.getEventTime());
        }
    }

    private void watch(Window window) {
        final Window.Callback callback = window.getCallback();
        // Any proxy callback, including one made here, is left alone, so a window seen on a second
        // resume is not wrapped twice.
        if (callback == null || Proxy.isProxyClass(callback.getClass())) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
            new Class[]{Window.Callback.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only calls with exactly one MotionEvent argument are inspected, such as
                    // dispatchTouchEvent; every call still reaches the original callback.
                    if (args != null && args.length == 1 && args[0] instanceof MotionEvent) {
                        onTouch((MotionEvent) args[0]);
                    }
                    try {
                        return method.invoke(callback, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows what the original callback threw, not the reflective wrapper,
                        // so callers see the same exception as without the proxy.
                        throw e.getCause();
                    }
                }
            }));
    }
}
