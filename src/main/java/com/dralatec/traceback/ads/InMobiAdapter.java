/*
 * Supplies an AgentSource for the InMobi SDK: each getter returns a name, the SDK class, a key
 * pair or an identifier, and the strings are built at call time by decodeString from the shared
 * charTable. createHandler uses isSdkPresent to choose between an
 * InterstitialEventRelay.EventDispatcher and a plain InterstitialEventRelay, and passes the agent
 * to either one. The static guardIndex and guardState counters are shared by every method and are
 * advanced on each call, and every assignment keeps them in the range 0 to 127 through the modulo.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter implements AgentSource {
    /**
     * Source characters for decodeString: every string this class returns is a slice of this
     * table, chosen by the offset and length in the layout argument.
     */
    private static char[] charTable = {};
    /**
     * This counter and guardState feed each other: each method adds a constant to one, stores the
     * result modulo 128 in the other, and sometimes branches on its parity.
     */
    private static int guardIndex = 1;
    private static int guardState = 0;

    @Override
    public final String getTargetName() {
        int i = guardIndex + 83;
        guardState = i % 128;
        // The parity of i picks the reverse flag. For example, with guardIndex at its start value
        // 1, i is 84, which is even, so the first call, with reversal, is taken.
        return ((i % 2 != 0 ? 0 : 1) != 0 ? decodeString(new int[0], "", true) : decodeString(new int[0], "", false)).intern();
    }

    @Override
    public final Class getTargetClass() {
        int i = guardIndex + 37;
        guardState = i % 128;
        int parity = i % 2;
        // Using the class literal makes the JVM resolve InMobiSdk when this runs, so the InMobi
        // classes have to be on the classpath.
        Class<InMobiSdk> sdkClass = InMobiSdk.class;
        int next = guardState + 85;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return sdkClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // Both halves of the pair are decoded and interned, and the second call passes null bits,
        // so decodeString skips its bit step for that half.
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(new int[0], "", false).intern(), decodeString(new int[0], null, true).intern());
        int i = guardIndex + 123;
        guardState = i % 128;
        int parity = i % 2;
        return adCredentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        int i = guardIndex + 63;
        guardState = i % 128;
        int parity = i % 2;
        // This outcome chooses the handler type: the dispatcher when the listener type resolves,
        // the plain relay otherwise.
        boolean isSdkPresent = isSdkPresent();
        int fail = 0;
        if (isSdkPresent) {
            InterstitialEventRelay.EventDispatcher eventDispatcher = new InterstitialEventRelay.EventDispatcher(decodeString(new int[0], "", false).intern(), agent);
            int next = guardState + 111;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                fail = 1;
            }
            if (fail == 1) {
                try {
                    ((InMobiAdapter) null).hashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            return eventDispatcher;
        }
        // Fallback handler, built with the same kind of decoded name and the agent.
        return new InterstitialEventRelay(decodeString(new int[0], "", false).intern(), agent);
    }

    @Override
    public final String getSdkId() {
        int i = guardState + 53;
        guardIndex = i % 128;
        int parity = i % 2;
        String sdkId = decodeString(new int[0], "", false).intern();
        int next = guardIndex + 21;
        guardState = next % 128;
        int nextParity = next % 2;
        return sdkId;
    }

    // Checks whether the InMobi interstitial listener type can be resolved.
    private static boolean isSdkPresent() {
        int i = guardState + 23;
        guardIndex = i % 128;
        int parity = i % 2;
        // Any Throwable raised in this block, including a failed Class.forName lookup or a missing
        // listener class, is turned into false.
        try {
            if (parity == 0) {
                boolean enabled = Prode.isEnabled();
                int quotient = 71 / 0;
                if (enabled) {
                    Class<InMobiInterstitial.InterstitialAdListener2> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                    return true;
                }
                Class.forName(decodeString(new int[0], "", false).intern());
            } else {
                // When Prode.isEnabled() returns true, touching the listener class literal is the
                // whole check. Otherwise the named class has to load through Class.forName before
                // the method goes on to return true.
                if (Prode.isEnabled()) {
                    Class<InMobiInterstitial.InterstitialAdListener2> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                    return true;
                }
                Class.forName(decodeString(new int[0], "", false).intern());
            }
        } catch (Throwable unused) {
            return false;
        }
        int next = guardState + 75;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return true;
            } catch (Throwable error) {
                throw error;
            }
        }
        return true;
    }

    // Decodes a slice of the character table: bit mask, rotation, optional reversal and shift.
    private static String decodeString(int[] layout, String bits, boolean reverse) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            // The layout holds, in order, the offset into charTable, the length, a per-character
            // shift and a rotation count.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] buffer = charTable;
            char[] result = new char[length];
            System.arraycopy(buffer, offset, result, 0, length);
            if (bitBytes != null) {
                buffer = new char[length];
                char previous = 0;
                // Bit step: each output char is twice the input char, plus its bit, minus the
                // previous output char. For example, inputs 3 and 5 with bits 1 and 0 give 2*3+1-0
                // = 7, then 2*5-7 = 3.
                for (int index = 0; index < length; index++) {
                    if (bitBytes[index] == 1) {
                        buffer[index] = (char) (((result[index] << 1) + 1) - previous);
                    } else {
                        buffer[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = buffer[index];
                }
                result = buffer;
            }
            if (rotation > 0) {
                int next = guardIndex + 47;
                guardState = next % 128;
                if ((next % 2 != 0 ? '/' : '5') != '5') {
                    buffer = new char[length];
                    System.arraycopy(result, 1, buffer, 1, length);
                    System.arraycopy(buffer, 0, result, length >> rotation, rotation);
                    System.arraycopy(buffer, rotation, result, 1, length + rotation);
                } else {
                    buffer = new char[length];
                    System.arraycopy(result, 0, buffer, 0, length);
                    // Left rotation by the rotation count. With length 5 and rotation 2, "abcde"
                    // becomes "cdeab": the first two chars go to positions 3 and 4, and the rest
                    // move to the front.
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, result, split, rotation);
                    System.arraycopy(buffer, rotation, result, 0, split);
                }
            }
            if (reverse) {
                int next = guardIndex + 27;
                guardState = next % 128;
                buffer = new char[length];
                // Mirrors the buffer, so index 0 takes the last char.
                for (int index = 0; index < length; index++) {
                    buffer[index] = result[(length - index) - 1];
                }
                int after = guardState + 85;
                guardIndex = after % 128;
                int afterParity = after % 2;
                result = buffer;
            }
            if (shift > 0) {
                int next = guardIndex + 19;
                guardState = next % 128;
                int nextParity = next % 2;
                int index = 0;
                // Counter parity decides whether the shift starts at index 0 or 1, so the first
                // char may keep its value.
                if (!(nextParity == 0)) {
                    index = 1;
                }
                for (; index < length; index++) {
                    int step = guardState + 109;
                    guardIndex = step % 128;
                    int stepParity = step % 2;
                    // Subtracts the layout shift from each remaining char, in 16-bit char
                    // arithmetic.
                    result[index] = (char) (result[index] - layout[2]);
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Reports failures such as a bad slice or a bad charset name as unchecked, with the
            // original Throwable left unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged with
        // no throws clause needed, and the RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
