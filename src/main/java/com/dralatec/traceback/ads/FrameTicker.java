/*
 * Runs a set of registered callbacks once per display frame on the main thread while the app is in
 * the foreground. A single shared instance registers with the activity tracker in start(), begins
 * ticking when the app comes to the foreground and lets the loop end after it goes to the
 * background. Listener changes are posted to the main handler, so they take effect between ticks
 * and never during the loop over listeners. Each tick runs every callback under the instance lock,
 * then asks the Choreographer for the next frame, or on older platforms waits 50 ms.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A class that invokes {@link ActionCallback}s on UI thread with Choreographer/Frame intervals
 */
public final class FrameTicker {

	/**
	 * Created once by start(); while it is null the ticker counts as not started.
	 */
	private ActivityCallbacks lifecycleListener;
	/**
	 * Changed only from runnables posted to the main handler and read by ticks on that same
	 * thread, always under the instance lock.
	 */
	Set<ActionCallback> listeners = new HashSet<ActionCallback>();
	Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reused across frames once built; it is cleared when a tick finds scheduling was reset, so a
     * later restart builds a fresh one.
     */
    Choreographer.FrameCallback frameCallback;
    /**
     * True from the moment a tick loop is posted until the app goes to the background; it keeps a
     * second loop from starting.
     */
    boolean scheduled;

    private FrameTicker() {
		
	}

    //---------- Static ------------//
    private static FrameTicker instance;

	/**
	 * Synchronized so two threads calling at once cannot each create an instance.
	 */
	public static synchronized FrameTicker getInstance() {
        if (null == instance) {
            instance = new FrameTicker();
        }

        return instance;
    }

    //------------------------------//
	
	public final synchronized void start() {
        // Later calls do nothing, so the tracker callback is registered at most once.
        if (null == lifecycleListener) {
			lifecycleListener = new ActivityCallbacks() {
				@Override
				public final void onAppReturnedToForeground(Activity activity) {
					scheduleFrame();
				}

				@Override
				public final void onAppSentToBackground(Activity activity) {
					resetScheduled();
				}
			};
			ActivityTracker.getInstance().addCallback(lifecycleListener);
	        // Starts ticking at once in case the app is already in the foreground; it does nothing
	        // while no listener is registered.
	        scheduleFrame();
        }
	}

    public final void addListener(ActionCallback callback) {
        final FrameTicker self = this;
        // Deferred to the main thread so the set never changes while a tick is iterating it; the
        // scheduleFrame call restarts an idle loop that had stopped for lack of listeners.
        handler.post(new SafeRunnable() {
			@Override
			public final void safeRun() {
			    synchronized (self) {
			        listeners.add(callback);
			        scheduleFrame();
			    }
			}
		});

    }

    public final void removeListener(ActionCallback callback) {
        final FrameTicker self = this;
        handler.post(new SafeRunnable() {
			@Override
			public final void safeRun() {
                synchronized (self) {
                    listeners.remove(callback);
                }
			}
		});

    }

    private synchronized void scheduleFrame() {
        // With an empty set nothing is posted, and the next addListener call is what starts the
        // loop.
        if (scheduled || listeners.isEmpty()) {
            return;
        }

        scheduled = true;
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (FrameTicker.this) {
                    // A background reset clears scheduled; the next tick sees it here, drops the
                    // frame callback and returns without reposting, which ends the loop.
                    if (!scheduled) {
                        frameCallback = null;
                        return;
                    }
                    for (Iterator<ActionCallback> iterator = listeners.iterator(); iterator.hasNext(); ) {
                        ActionCallback callback = iterator.next();
                        // Callbacks run on the main thread while holding the lock, so a slow
                        // callback delays the frame and blocks the other synchronized methods.
                        callback.execute();
                    }
                    //schedule next frame
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (null == frameCallback) {
                            frameCallback = new Choreographer.FrameCallback() {
                                @Override
                                public void doFrame(long frameTimeNanos) {
                                    // run() resolves to the enclosing runnable, so every frame
                                    // repeats this same tick body.
                                    run();
                                }
                            };
                        }
                        // Choreographer.getInstance() returns the calling thread's Choreographer,
                        // which here is the main thread's.
                        Choreographer.getInstance().postFrameCallback(frameCallback);
                    } else {
                        //fall back to a fixed delay without Choreographer
                        handler.postDelayed(this, 50);
                    }
                }
            }
        });
    }

    private synchronized void resetScheduled() {
        // Only clears the flag; the running loop stops at its next tick.
        scheduled = false;
    }
}
