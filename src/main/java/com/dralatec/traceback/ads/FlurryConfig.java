/*
 * Supplies the Flurry entries of AgentSource: the FlurryAgent class, a name pair, an SDK id, a
 * target name and a FlurryAdapter handler built around the given IAgent. Every string it returns
 * comes from decodeString and is interned. Each method also steps the shared static counters
 * stateA and stateB, whose parity picks branches in later calls, so results can depend on the
 * order in which methods were called before.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryConfig implements AgentSource {
    // stateA and stateB only drive opaque branches
    private static int stateA = 0;
    /**
     * Subtracted from every char after the per-call offset is added, so the net shift is offset
     * minus shiftKey; an offset of 130 moves 'a' to 'e', and char arithmetic wraps modulo 65536.
     */
    private static int shiftKey = 126;
    private static int stateB = 1;

    @Override // com.dralatec.traceback.ads.AgentSource
    public final String getTargetName() {
        // Every counter update takes the sum modulo 128, keeping stateA and stateB within 0 to 127
        // so their parity stays meaningful.
        int i = stateB + 121;
        stateA = i % 128;
        String decodeString = decodeString("", 226, 30, 16, false).intern();
        int j = stateA + 77;
        stateB = j % 128;
        return decodeString;
    }

    @Override // com.dralatec.traceback.ads.AgentSource
    public final Class getTargetClass() {
        int i = stateB + 63;
        stateA = i % 128;
        Class<FlurryAgent> type = FlurryAgent.class;
        int j = stateB + 61;
        stateA = j % 128;
        if (j % 2 != 0) {
            // opaque branch: throws NullPointerException
            ((FlurryConfig) null).hashCode();
        }
        return type;
    }

    @Override // com.dralatec.traceback.ads.AgentSource
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString("", 232, 17, 10, true).intern(), decodeString("", 173, 3, 3, false).intern());
        int i = stateB + 109;
        stateA = i % 128;
        return adCredentials;
    }

    @Override // com.dralatec.traceback.ads.AgentSource
    public final AdBase createHandler(IAgent agent) {
        FlurryAdapter flurryAdapter = new FlurryAdapter(decodeString("", 238, 6, 2, true).intern(), agent);
        int i = stateA + 23;
        stateB = i % 128;
        return flurryAdapter;
    }

    @Override // com.dralatec.traceback.ads.AgentSource
    public final String getSdkId() {
        int i = stateB + 107;
        stateA = i % 128;
        // The parity of i picks between two decodes with different offset, length and rotation,
        // and whichever is chosen is interned.
        String decodeString = i % 2 != 0 ? decodeString("", 19030, 71, 3, false) : decodeString("", 238, 6, 2, true);
        return decodeString.intern();
    }

    // Shifts each char, rotates the result left by rotation and optionally reverses it.
    private static String decodeString(String str, int offset, int length, int rotation, boolean reverse) {
        char[] chars = null;
        if (str != null) {
            int step = stateA + 45;
            stateB = step % 128;
            chars = str.toCharArray();
            if (step % 2 == 0) {
                // opaque branch: throws NullPointerException
                Object obj = null;
                obj.hashCode();
            }
        }
        char[] copy = new char[length];
        for (int i = 0; i < length; i++) {
            copy[i] = (char) (chars[i] + offset);
            copy[i] -= shiftKey;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
        if (rotation > 0) {
            char[] rotated = new char[length];
            System.arraycopy(copy, 0, rotated, 0, length);
            System.arraycopy(rotated, 0, copy, length - rotation, rotation);
            System.arraycopy(rotated, rotation, copy, 0, length - rotation);
        }
        char[] result;
        // Reversal runs after the rotation, so cdeab from the example above ends as baedc.
        if (!reverse) {
            result = copy;
        } else {
            int step = stateA + 95;
            stateB = step % 128;
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = copy[(length - i) - 1];
            }
            int next = stateA + 51;
            stateB = next % 128;
        }
        return new String(result);
    }
}
