/*
 * Routes work either to the main thread or to a single background thread, using Android Handlers.
 * runOnMainThread runs the task at once when called on the main looper and otherwise queues it,
 * while the post methods always queue. The background handler is built on first use under the
 * class lock. decrypt produces that thread's name using a key that is set in the static block
 * before the field below is read.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Helper class for thread operations.
 */
public final class ThreadHelper {

    static {
        // The static block runs before mainHandler is initialized, and xorKey has no initializer
        // of its own, so the value assigned here is kept.
        initKey();
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Handler backgroundHandler;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Compares loopers rather than threads, so main-thread callers run synchronously and all
        // other callers are queued behind earlier posts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelayed(SafeRunnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

    public static void postToBackgroundThread(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void postToBackgroundThreadDelayed(Runnable runnable, long delay) {
        getBackgroundHandler().postDelayed(runnable, delay);
    }

    /**
     * synchronized makes the null check and the creation one step, so concurrent first callers
     * share one started HandlerThread; nothing here quits it.
     */
    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread =
                new HandlerThread(decrypt("").intern());
            thread.start();
            // getLooper is called after start, because a HandlerThread's looper exists only once
            // the thread runs.
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    private static String decrypt(String encrypted) {
        char[] chars = encrypted != null ? encrypted.toCharArray() : null;
        char[] scrambled = CharScrambler.scramble(xorKey, chars);
        // The first four scrambled chars act as a repeating key: each later char is XORed with the
        // one picked by i % 4 and with (i - 4) * xorKey narrowed to a char, and the four key chars
        // are dropped from the result.
        for (int i = 4; i < scrambled.length; i++) {
            scrambled[i] = (char) (scrambled[i] ^ scrambled[i % 4] ^ ((i - 4) * xorKey));
        }
        String result = new String(scrambled, 4, scrambled.length - 4);
        return result;
    }
    private static long xorKey;

    static void initKey() {
        xorKey = -166632106952820955L;
    }
}
