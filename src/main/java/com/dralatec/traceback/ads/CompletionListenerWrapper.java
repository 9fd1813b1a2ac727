/*
 * Wraps a MediaPlayer.OnCompletionListener so that each completion event goes first to a
 * CompletionCallback and then, if one is set, to the wrapped listener. If the callback throws, the
 * error is caught and logged through ErrorLogger with messages from decryptString, so the wrapped
 * listener is still notified. decryptString deciphers chars two at a time with CharCipher and the
 * four static key chars.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    // Counters that drive parity-based opaque branches.
    private static int nextState = 1;
    private static int prevState;
    private static char keyA = 58467;
    private static char keyB = 18441;
    private static char keyC = 61210;
    private static char keyD = 60858;

    public interface CompletionCallback {
        void dispatch(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The counter is set before the callback runs, so nextState changes even when dispatch
        // throws.
        nextState = (prevState + 55) % 128;
        try {
            this.callback.dispatch(this, mp);
            nextState = (prevState + 109) % 128;
        } catch (Throwable e) {
            ErrorLogger.logException(decryptString("").intern(), decryptString("").intern(), e);
        }
        if (getListener() != null) {
            // Both branches notify the wrapped listener, and the parity of step picks the path.
            // For example, nextState 19 gives step 128 and prevState 0, so the even branch runs.
            int step = nextState + 109;
            prevState = step % 128;
            if (step % 2 != 0) {
                getListener().onCompletion(mp);
                ((CompletionListenerWrapper) null).superHashCode();
            } else {
                getListener().onCompletion(mp);
            }
        }
    }

    /**
     * Copies each consecutive pair of source chars into buffer and deciphers it in place with
     * CharCipher.decipherPair, passing the keys in the order D, C, A, B. The deciphered pair is
     * then copied into result. The loop reads source[i + 1], so the input length is expected to be
     * even.
     */
    private static String decryptString(String origin) {
        char[] source = null;
        if (origin != null) {
            source = origin.toCharArray();
            prevState = (nextState + 85) % 128;
        }
        char[] result = new char[source.length];
        char[] buffer = new char[2];
        for (int i = 0; i < source.length; i += 2) {
            prevState = (nextState + 27) % 128;
            buffer[0] = source[i];
            buffer[1] = source[i + 1];
            CharCipher.decipherPair(buffer, keyD, keyC, keyA, keyB);
            result[i] = buffer[0];
            result[i + 1] = buffer[1];
        }
        // The first decoded char holds the length of the text.
        return new String(result, 1, result[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
