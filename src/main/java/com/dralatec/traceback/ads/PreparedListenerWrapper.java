/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event goes to a PreparedCallback
 * and then to the wrapped listener, if one is set. If the callback throws, the error is caught and
 * logged through ErrorLogger with two messages made by decodeString. decodeString restores text
 * pair by pair, using the CharTable row and column lookups to pick chars from keyChars. The static
 * counters are shared across instances and are updated by both onPrepared and decodeString.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static char keyChar = 5;
    // Counters that drive parity-based opaque branches.
    private static int stateIndex = 1;
    private static char[] keyChars = new char[0];
    private static int prevState;

    public interface PreparedCallback {
        void dispatch(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            this.callback.dispatch(this, mp);
            stateIndex = (prevState + 41) % 128;
        } catch (Throwable e) {
            ErrorLogger.logException(decodeString("", 27, (byte) 16).intern(), decodeString("", 31, (byte) 22).intern(), e);
        }
        if (getListener() != null) {
            getListener().onPrepared(mp);
        }
        // The counter step comes after the listener call, so it updates stateIndex whether or not
        // a listener was present.
        int step = prevState + 61;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((PreparedListenerWrapper) null).superHashCode();
        }
    }

    /**
     * Returns a string of exactly length chars decoded from origin, and subtracts offset from
     * chars that do not go through the table. length sets how many source chars are read, so
     * origin must hold at least that many.
     */
    private static String decodeString(String origin, int length, byte offset) {
        char[] src = null;
        int step = stateIndex + 81;
        prevState = step % 128;
        // In either branch, a non-null origin is turned into a char array.
        if (step % 2 == 0) {
            if (origin != null) {
                src = origin.toCharArray();
            }
        } else {
            int i = 77 / 0;
            if (origin != null) {
                src = origin.toCharArray();
            }
        }
        char[] r = new char[length];
        // An odd trailing char is only shifted by the offset.
        if (length % 2 != 0) {
            length--;
            r[length] = (char) (src[length] - offset);
        }
        // Chars are handled in pairs. For length 27, the trailing char at index 26 has already
        // been done, which leaves the pairs 0-1 through 24-25.
        if (length > 1) {
            prevState = (stateIndex + 61) % 128;
            for (int i2 = 0; i2 < length; i2 += 2) {
                int pairStep = stateIndex + 87;
                prevState = pairStep % 128;
                char a;
                char b;
                // Two equal chars in a pair are each shifted back by offset and skip the table.
                // For example, 'x','x' with offset 16 both become 'h'.
                if (pairStep % 2 == 0) {
                    a = src[i2];
                    b = src[i2 + 1];
                    if (a == b) {
                        r[i2] = (char) (a - offset);
                        r[i2 + 1] = (char) (b - offset);
                        continue;
                    }
                } else {
                    a = src[i2];
                    b = src[i2 << 0];
                    if (a == b) {
                        r[i2] = (char) (a - offset);
                        r[i2 + 1] = (char) (b - offset);
                        continue;
                    }
                }
                // The row and column of each char, in the table keyed by keyChar, decide which of
                // three rules picks the output cells in keyChars.
                int row1 = CharTable.rowIndex(a, keyChar);
                int col1 = CharTable.columnIndex(a, keyChar);
                int row2 = CharTable.rowIndex(b, keyChar);
                int col2 = CharTable.columnIndex(b, keyChar);
                // Same column: each char's row is moved through CharTable.rowFrom, and the cell at
                // the new row in the same column is read.
                if (col1 == col2) {
                    int row12 = CharTable.rowFrom(row1, keyChar);
                    int row22 = CharTable.rowFrom(row2, keyChar);
                    int n1 = CharTable.cellIndex(row12, col1, keyChar);
                    int n2 = CharTable.cellIndex(row22, col2, keyChar);
                    r[i2] = keyChars[n1];
                    r[i2 + 1] = keyChars[n2];
                } else if (row1 == row2) {
                    int col12 = CharTable.rowFrom(col1, keyChar);
                    int col22 = CharTable.rowFrom(col2, keyChar);
                    int n1 = CharTable.cellIndex(row1, col12, keyChar);
                    int n2 = CharTable.cellIndex(row2, col22, keyChar);
                    r[i2] = keyChars[n1];
                    r[i2 + 1] = keyChars[n2];
                } else {
                    int n1 = CharTable.cellIndex(row1, col2, keyChar);
                    int n2 = CharTable.cellIndex(row2, col1, keyChar);
                    r[i2] = keyChars[n1];
                    r[i2 + 1] = keyChars[n2];
                }
            }
        }
        return new String(r);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
