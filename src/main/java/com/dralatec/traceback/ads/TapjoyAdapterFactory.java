/*
 * Describes the Tapjoy SDK as an AgentSource: getTargetClass returns Tapjoy, and createHandler
 * returns null. The name, SDK id and key pair are rebuilt on each call by decodeString. Each
 * string is cut from the shared encodedChars table by an offset and a length. It then runs through
 * optional steps in a fixed order: flag-driven doubling, left rotation, reversal and a downward
 * shift. The static counter and index fields carry branch state between calls, and the modulo
 * keeps each update within 0 to 127.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapterFactory implements AgentSource {
    @Override
    public final String getTargetName() {
        int i = counter + 21;
        index = i % 128;
        int i1 = i % 2;
        // The name is decoded with reverse set, unlike the id and the key pair.
        String intern = decodeString(new int[]{}, "", true).intern();
        int i2 = counter + 79;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? 72 : 69) != 69) {
            try {
                ((TapjoyAdapterFactory) null).baseHashCode();
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    @Override
    public final Class getTargetClass() {
        int i = counter + 1;
        index = i % 128;
        int i1 = i % 2;
        int i2 = counter + 17;
        index = i2 % 128;
        int i3 = i2 % 2;
        return Tapjoy.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern());
        int i = index + 93;
        counter = i % 128;
        int i1 = i % 2;
        return adCredentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        AdBase tapjoyAdapter = null;
        int i = counter + 47;
        index = i % 128;
        int i1 = i % 2;
        return tapjoyAdapter;
    }

    @Override
    public final String getSdkId() {
        int i = counter + 1;
        index = i % 128;
        int i1 = i % 2;
        String intern = decodeString(new int[]{}, "", false).intern();
        int i2 = index + 5;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            try {
                int i3 = 75 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    // Decodes a string from encodedChars: params holds offset, length, shift and rotation;
    // bitFlags marks the characters that get an extra bit, reverse flips the result.
    private static String decodeString(int[] params, String bitFlags, boolean reverse) {
        try {
            Object flagSource = bitFlags;
            int i = counter + 67;
            index = i % 128;
            // This labeled block is left early when bitFlags is null. flagSource then stays null,
            // and the doubling step below is skipped.
            decodeFlags: {
                if (i % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (bitFlags == null) {
                        break decodeFlags;
                    }
                } else if (bitFlags == null) {
                    break decodeFlags;
                }
                flagSource = bitFlags.getBytes("");
                int i1 = index + 107;
                counter = i1 % 128;
                int i2 = i1 % 2;
            }
            byte[] bytes = (byte[]) flagSource;
            int pos = 0;
            // params needs at least four entries, and offset plus length must lie within
            // encodedChars for the copy to succeed.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // Copies the slice so that the in-place steps below, which may write into this array,
            // leave the shared encodedChars unchanged.
            System.arraycopy(source, offset, chars, 0, length);
            char[] prodChars;
            if ((bytes != null ? 68 : 16) != 16) {
                prodChars = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    // bytes must be at least length long. Each output is the input doubled, plus 1
                    // where the flag byte is 1, minus the previous output. For example, chars {3,
                    // 5} with flags {1, 0} give 3*2+1-0 = 7, then 5*2-7 = 3.
                    if (bytes[k] == 1) {
                        int i7 = counter + 27;
                        index = i7 % 128;
                        int i8 = i7 % 2;
                        prodChars[k] = (char) ((chars[k] << 1) + 1 - previous);
                    } else {
                        prodChars[k] = (char) ((chars[k] << 1) - previous);
                    }
                    // Each char depends on the one before it through this chain, so the loop must
                    // run front to back.
                    previous = prodChars[k];
                }
            } else {
                prodChars = chars;
            }
            // Rotates left by rotation, and the copy is needed because prodChars is both source
            // and destination. For length 5 and rotation 2, split is 3 and the result is copy[2],
            // copy[3], copy[4], copy[0], copy[1].
            if ((rotation > 0 ? 71 : 49) == 71) {
                char[] copy = new char[length];
                System.arraycopy(prodChars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, prodChars, split, rotation);
                System.arraycopy(copy, rotation, prodChars, 0, split);
            }
            char[] eqVal;
            // When reverse is false the array is kept as it is. When it is true a reversed copy is
            // built, so abc becomes cba.
            if ((reverse ? 33 : 58) != 33) {
                eqVal = prodChars;
            } else {
                eqVal = new char[length];
                for (int k = 0; k < length; k++) {
                    eqVal[k] = prodChars[length - k - 1];
                }
            }
            // Subtracts params[2], which is the same value as shift, from each char, so a shift of
            // 2 turns 'e' into 'c'. A shift of zero or less skips this step.
            if (shift > 0) {
                for (; pos < length; pos++) {
                    eqVal[pos] -= params[2];
                }
            }
            String result = new String(eqVal);
            int i6 = counter + 65;
            index = i6 % 128;
            int i7 = i6 % 2;
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the UnsupportedEncodingException that getBytes may
            // raise, leave unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so the original throwable is rethrown unchanged
        // and the method never returns.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    private static int counter = 0;
    private static int index = 1;
    /**
     * Shared source table that every decodeString call slices by offset and length. It is only
     * read, never written.
     */
    private static char[] encodedChars = {};
}
