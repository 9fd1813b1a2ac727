/*
 * Adapter that reports the imported SDK's class and builds its name strings by decoding character
 * arrays. Every public method also advances the static counters stateIndex and tempState, kept in
 * 0..127 by modulo 128. Each string goes through decodeString, which shifts every character,
 * rotates the array left and can reverse it. In getTargetName the parity of a counter sum chooses
 * between two parameter sets.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements AgentSource {
    private static int tempState;
    private static int stateIndex = 1;
    /**
     * Subtracted from every character in decodeString after the shift is added, so the net offset
     * per character is shift minus 88.
     */
    private static int xorKey = 88;

    @Override
    public final String getTargetName() {
        int step = stateIndex + 97;
        tempState = step % 128;
        int shift;
        int length;
        int rotation;
        boolean reverse;
        // An odd step selects the second set (length 116, reversed) and an even step the first;
        // e.g. stateIndex 1 gives step 98, which is even, so 188, 29, 19 and false are used.
        if ((step % 2 != 0 ? 16 : 30) != 16) {
            shift = 188;
            length = 29;
            rotation = 19;
            reverse = false;
        } else {
            shift = 26767;
            length = 116;
            rotation = 13;
            reverse = true;
        }
        String name = decodeString("", shift, length, rotation, reverse).intern();
        int nextStep = tempState + 123;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int step = stateIndex + 65;
        tempState = step % 128;
        if ((step % 2 != 0 ? 91 : 64) == 91) {
            try {
                int trap = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Chartboost.class;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        AdBase chartboostSession = null;
        int step = stateIndex + 65;
        tempState = step % 128;
        int parity = step % 2;
        return chartboostSession;
    }

    @Override
    public final String getSdkId() {
        int step = tempState + 63;
        stateIndex = step % 128;
        int parity = step % 2;
        // Fixed parameters, so the counters do not affect the result: 10 characters, each raised
        // by 196 - 88 = 108, then rotated left by 4.
        String name = decodeString("", 196, 10, 4, false).intern();
        int nextStep = stateIndex + 59;
        tempState = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString("", 193, 21, 7, true).intern(), decodeString("", 135, 3, 3, true).intern());
        int step = stateIndex + 27;
        tempState = step % 128;
        int parity = step % 2;
        return adCredentials;
    }

    private static String decodeString(String encoded, int shift, int length, int rotation, boolean reverse) {
        Object source = encoded;
        if (!(encoded == null)) {
            int step = stateIndex + 63;
            tempState = step % 128;
            int parity = step % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // Character i becomes chars[i] + shift - xorKey, cut to 16 bits by the char cast.
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] = (char) (shifted[i] - xorKey);
        }
        if (rotation > 0) {
            int step = stateIndex + 109;
            tempState = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // Rotates left: the first rotation characters move to the end. For example, length 5
            // and rotation 2 turn abcde into cdeab. Needs rotation <= length.
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        if (reverse) {
            int step = tempState + 31;
            stateIndex = step % 128;
            char[] reversed = new char[length];
            for (int i = 0; !(i >= length); i++) {
                // Reversal runs after rotation, so swapping the two steps would change the output.
                reversed[i] = shifted[(length - i) - 1];
            }
            shifted = reversed;
        }
        return new String(shifted);
    }
}
