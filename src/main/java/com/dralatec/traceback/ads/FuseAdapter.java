/*
 * Adapter that names the imported SDK class and decodes its name with decodeString. decodeString
 * slices a static char table by params {start, length, shift, rotation} and can unpack the slice
 * against mask bytes. It then rotates the array left, can reverse it, and subtracts the shift. The
 * counters stateIndex and tempState are advanced mod 128 in every method and inside decodeString's
 * loops, and their parity picks branches. createHandler, getSdkId and getNamePair return null on
 * their normal paths, so only the name and class carry data.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

import java.io.UnsupportedEncodingException;

public final class FuseAdapter implements AgentSource {
    private static int stateIndex = 1;
    private static int tempState;
    private static char[] charTable = {};

    @Override
    public final String getTargetName() throws UnsupportedEncodingException {
        int step = stateIndex + 49;
        tempState = step % 128;
        // An odd step decodes with reversal, an even step without.
        return ((step % 2 != 0 ? 82 : 35) != 82
                ? decodeString(new int[]{}, "", false)
                : decodeString(new int[]{}, "", true)).intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = stateIndex + 119;
        tempState = step % 128;
        int parity = step % 2;
        Class<FuseSDK> fuseSDKClass = FuseSDK.class;
        int nextStep = stateIndex + 109;
        tempState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 82 : 66) != 82) {
            return fuseSDKClass;
        }
        try {
            int trap = 31 / 0;
            return fuseSDKClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdBase createHandler(IAgent iAgent) {
        int step = stateIndex + 85;
        tempState = step % 128;
        int parity = step % 2;
        int nextStep = tempState + 19;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int trap = 36 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int step = stateIndex + 51;
        tempState = step % 128;
        int parity = step % 2;
        int nextStep = tempState + 85;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        // Always null; the counter updates are the only effect.
        return null;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        int step = tempState + 101;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 6 : 94) != 94) {
            try {
                ((FuseAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    private static String decodeString(int[] params, String mask, boolean reverse) throws UnsupportedEncodingException {
        int index = 0;
        // A null mask gives a null byte array, which skips the unpacking stage below.
        byte[] maskBytes = (byte[]) ((mask != null ? 0 : 1) == 0 ? mask.getBytes("") : mask);
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] slice = new char[length];
        System.arraycopy(table, start, slice, 0, length);
        char[] decoded;
        if ((maskBytes != null ? 17 : 57) == 17) {
            int step = stateIndex + 67;
            tempState = step % 128;
            int i;
            if (step % 2 != 0) {
                decoded = new char[length];
                i = 1;
            } else {
                decoded = new char[length];
                i = 0;
            }
            char previous = '\0';
            for (; (i < length ? 26 : 19) == 26; i++) {
                // Each character is twice the table character, plus one where the mask byte is 1,
                // minus the previous decoded character, so each result depends on the one before.
                // For example, slice {4, 6} with mask {0, 1} gives 8, then 13 - 8 = 5.
                if (maskBytes[i] == 1) {
                    decoded[i] = (char) (((slice[i] << 1) + 1) - previous);
                } else {
                    decoded[i] = (char) ((slice[i] << 1) - previous);
                }
                previous = decoded[i];
            }
        } else {
            decoded = slice;
        }
        if (rotation > 0) {
            int step = stateIndex + 111;
            tempState = step % 128;
            if (step % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 1, copy, 1, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 1, length >>> rotation);
            } else {
                char[] copy = new char[length];
                // Even-step rotation moves the first rotation characters to the end; for example,
                // abcde with rotation 2 becomes cdeab. Needs rotation <= length.
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; (i < length ? 6 : 73) != 73; i++) {
                int step = stateIndex + 55;
                tempState = step % 128;
                int parity = step % 2;
                // Mirrors the array; the counters change on each pass but do not affect the
                // output.
                result[i] = decoded[(length - i) - 1];
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            int step = tempState + 103;
            stateIndex = step % 128;
            int parity = step % 2;
            int nextStep = tempState + 93;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            for (; index < length; index++) {
                int loopStep = tempState + 43;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                // Subtracts params[2], the shift, from every character as the last step, after
                // rotation and reversal.
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, not any override.
        return super.hashCode();
    }
}
