/*
 * Wraps a View.OnClickListener so that each click goes first to a ClickCallback and then to the
 * wrapped listener held by ListenerWrapper. If the callback throws, the error is caught and passed
 * to ErrorLogger with two messages built by decryptChars, and the wrapped listener still runs. The
 * static counters are shared by every instance and by decryptChars, and each call moves them on
 * modulo 128.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    // Counters that drive parity-based opaque branches.
    private static int stateIndex;
    private static long keyLong = 5115112721526781409L;
    private static char[] keyBytes = new char[0];
    private static int prevState = 1;

    public interface ClickCallback {
        void dispatch(ClickListenerWrapper clickListenerWrapper, View view);
    }

    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Both branches pass the click to the callback, and the parity of step only picks which
        // one runs. For example, prevState 1 gives step 20 and stateIndex 20, so the even branch
        // runs.
        int step = prevState + 19;
        stateIndex = step % 128;
        try {
            if (step % 2 != 0) {
                this.callback.dispatch(this, v);
                ((ClickListenerWrapper) null).superHashCode();
            } else {
                this.callback.dispatch(this, v);
            }
        } catch (Throwable e) {
            ErrorLogger.logException(decryptChars(0, '\u5628', 24).intern(), decryptChars(24, '\u6a12', 28).intern(), e);
        }
        // The wrapped listener may be null, and then only the callback sees the click.
        if (getListener() != null) {
            stateIndex = (prevState + 19) % 128;
            getListener().onClick(v);
            prevState = (stateIndex + 103) % 128;
        }
    }

    /**
     * Builds length chars, each being keyBytes[start + i] XORed with i times keyLong and with key;
     * the cast keeps the low 16 bits. A length of zero gives an empty string without reading
     * keyBytes.
     */
    private static String decryptChars(int start, char key, int length) {
        stateIndex = (prevState + 125) % 128;
        char[] data = new char[length];
        boolean isFinished = length <= 0;
        for (int i = 0; !isFinished; i++) {
            data[i] = (char) (keyBytes[start + i] ^ (((long) i) * keyLong) ^ key);
            isFinished = i + 1 == length;
        }
        String result = new String(data);
        int step = prevState + 69;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((ClickListenerWrapper) null).superHashCode();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
