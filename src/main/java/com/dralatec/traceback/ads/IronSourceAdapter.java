/*
 * Describes the IronSource SDK to the agent layer. It returns IronSource.class as the target, and
 * names and an SDK id that decodeString rebuilds from charTable. createHandler wraps the supplied
 * IAgent in a new IronSourceBridge. decodeString works in a fixed order: it slices the table, may
 * undo a flag-driven running difference, rotates, may reverse, and then subtracts an offset.
 * counterA and counterB are static, shared by every call and stepped modulo 128.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements AgentSource
{
    private static int counterB = 1;

    private static int counterA;

    /**
     * Every decodeString call copies a slice of this table, chosen by start and length.
     */
    private static char[] charTable = {};

    @Override
    public final String getTargetName() {
        int step = counterA + 23;
        counterB = step % 128;
        // An odd step decodes with reverse false and an even one with reverse true; from counterA
        // = 0, step = 23 is odd, so the unreversed form is used.
        String name = ((step % 2 == 0 ? 98 : 28) != 98
                ? decodeString(new int[]{},
                "",
                false)
                : decodeString(new int[]{},
                "",
                true)).intern();
        int nextStep = counterB + 19;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int step = counterA + 45;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            ((IronSourceAdapter) null).baseHashCode();
        }
        int nextStep = counterA + 81;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return IronSource.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys plainKeys = new JsSource.PlainKeys(decodeString(new int[]{},
                "", true)
                .intern(), decodeString(new int[]{}, "", true).intern());
        int step = counterB + 81;
        counterA = step % 128;
        int parity = step % 2;
        return plainKeys;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        // A new bridge is built on each call, named by the decoded string and bound to the given
        // agent.
        IronSourceBridge ironSourceBridge = new IronSourceBridge(decodeString(new int[]{}, "", true).intern(),
                agent);
        int step = counterB + 99;
        counterA = step % 128;
        int parity = step % 2;
        return ironSourceBridge;
    }

    @Override
    public final String getSdkId() {
        int step = counterB + 31;
        counterA = step % 128;
        String sdkId = ((step % 2 != 0 ? 0 : 1) != 0
                ? decodeString(new int[]{}, "", true)
                : decodeString(new int[]{}, "", true)).intern();
        int nextStep = counterA + 87;
        counterB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 56 : 85) != 85) {
            int trap = 36 / 0;
            return sdkId;
        }
        return sdkId;
    }

    // Decodes an obfuscated string from the character table.
    // params: start, length, subtracted offset, rotation.
    private static String decodeString(int[] params, String flagText, boolean reverse) {
        try {
            int step = counterB + 49;
            counterA = step % 128;
            int parity = step % 2;
            int shiftIndex = 0;
            byte[] flags = null;
            // flags is filled only when flagText is non-null, and it must then hold at least
            // length bytes, one for each decoded char.
            if ((flagText != null ? 0 : 1) == 0) {
                int flagStep = counterB + 3;
                counterA = flagStep % 128;
                if ((flagStep % 2 != 0 ? 20 : 84) != 20) {
                    flags = flagText.getBytes("");
                } else {
                    flags = flagText.getBytes("");
                    int trap = 93 / 0;
                }
            }
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException if start + length runs past the end of charTable.
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if ((flags != null ? 83 : 90) == 83) {
                decoded = new char[length];
                char previous = '\0';
                // Each output char depends on the previous one: flag 0 gives 2c - prev and flag 1
                // gives 2c + 1 - prev. For example, c = 60 with flag 0 and prev 0 gives 120, then
                // c = 100 with flag 1 gives 201 - 120 = 81.
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    int loopStep = counterA + 67;
                    counterB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flags[index] == 1) {
                        int flagStep = counterB + 15;
                        counterA = flagStep % 128;
                        if (flagStep % 2 != 0) {
                            decoded[index] = (char) (chars[index] * 0 % 0 + previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            // This is a left rotation: copy[rotation..] moves to the front and copy[0..rotation)
            // to the end, so length 5 with rotation 2 turns abcde into cdeab. A rotation larger
            // than length makes split negative, and arraycopy throws.
            if ((rotation > 0 ? 77 : 16) == 77) {
                int rotationStep = counterA + 67;
                counterB = rotationStep % 128;
                int rotationParity = rotationStep % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                for (int index = 0; index < length; index++) {
                    output[index] = decoded[length - index - 1];
                }
            } else {
                output = decoded;
            }
            // Each char drops by params[2]; for example, 104 with offset 3 becomes 101. A char
            // that goes below zero wraps modulo 65536.
            if (offset > 0) {
                for (; shiftIndex < length; shiftIndex++) {
                    output[shiftIndex] -= params[2];
                }
            }
            return new String(output);
        } catch (Throwable thrown) {
            // The caught Throwable, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // exceptions escape. The RuntimeException return type lets callers write throw, so the
        // compiler sees no fall-through.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
