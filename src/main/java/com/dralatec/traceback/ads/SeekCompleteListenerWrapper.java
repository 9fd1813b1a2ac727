/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek-complete event reaches a
 * SeekCompleteCallback first and then the wrapped listener, when one is present. If the callback
 * throws, the error is caught and logged through ErrorLogger with text from decryptString, so the
 * wrapped listener is still called. decryptString XORs the input with keyLong through XorCipher,
 * mixes the chars from index 4 onward, and drops a four-char header.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    // Counters that drive parity-based opaque branches.
    private static int stateIndex = 1;
    private static long keyLong = 8934248255491029858L;
    private static int prevState;

    public interface SeekCompleteCallback {
        void dispatch(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        stateIndex = (prevState + 33) % 128;
        try {
            this.callback.dispatch(this, mp);
            stateIndex = (prevState + 65) % 128;
        } catch (Throwable e) {
            ErrorLogger.logException(decryptString("").intern(), decryptString("").intern(), e);
        }
        // A null wrapped listener means only the callback sees the event.
        boolean shouldDispatchListener = !(getListener() == null);
        if (shouldDispatchListener) {
            stateIndex = (prevState + 75) % 128;
            getListener().onSeekComplete(mp);
        }
    }

    private static String decryptString(String origin) {
        char[] source = null;
        if (origin != null) {
            prevState = (stateIndex + 125) % 128;
            source = origin.toCharArray();
        }
        char[] result = XorCipher.xor(keyLong, source);
        // Mixing starts at index 4, after the header. An odd step ORs in result[i >>> 4], XORs
        // with (i + 4) & keyLong and jumps 47 chars ahead. An even step XORs with result[i % 4]
        // and with (i - 4) times keyLong, then moves on one char.
        int i = 4;
        while (i < result.length) {
            // For example, stateIndex 1 gives step 28, which is even, so index 4 is XORed with
            // result[0] and with 0.
            int step = stateIndex + 27;
            prevState = step % 128;
            if (step % 2 != 0) {
                result[i] = (char) ((result[i] | result[i >>> 4]) ^ ((i + 4) & keyLong));
                i += 47;
            } else {
                result[i] = (char) (result[i] ^ result[i % 4] ^ ((i - 4) * keyLong));
                i++;
            }
        }
        // The first four chars are a header and are not part of the text.
        return new String(result, 4, result.length - 4);
    }
}
