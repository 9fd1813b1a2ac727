/*
 * Wraps a View.OnTouchListener so that each touch goes to a TouchCallback, whose boolean result is
 * not used, and then to the wrapped listener, whose result is returned. When there is no wrapped
 * listener, the touch is reported as not handled. If the callback throws, the error is caught and
 * logged through ErrorLogger with messages from decryptChars.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    // Counters that drive parity-based opaque branches.
    private static int stateIndex = 1;
    private static long keyLong = -7526931174121739610L;
    private static char[] keyChars = new char[0];
    private static int prevState;

    public interface TouchCallback {
        boolean dispatch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            this.callback.dispatch(this, v, event);
            stateIndex = (prevState + 107) % 128;
        } catch (Throwable e) {
            ErrorLogger.logException(decryptChars(0, '\u3bb7', 24).intern(), decryptChars(24, '\u9bec', 28).intern(), e);
        }
        // Returning false tells Android the touch was not consumed, so the view's own touch
        // handling goes on.
        boolean noListener = getListener() == null;
        if (noListener) {
            return false;
        }
        // Both branches return the wrapped listener's result. For example, prevState 1 gives step
        // 96 and stateIndex 96, so the even branch runs.
        int step = prevState + 95;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return getListener().onTouch(v, event);
        }
        boolean handled = getListener().onTouch(v, event);
        ((TouchListenerWrapper) null).superHashCode();
        return handled;
    }

    /**
     * Each output char is keyChars[start + i] XORed with i times keyLong and with key, cut to 16
     * bits. A length of zero gives an empty string.
     */
    private static String decryptChars(int start, char key, int length) {
        char[] r = new char[length];
        stateIndex = (prevState + 103) % 128;
        for (int i = 0; i < length; i++) {
            stateIndex = (prevState + 35) % 128;
            r[i] = (char) (keyChars[start + i] ^ (((long) i) * keyLong) ^ key);
        }
        return new String(r);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
