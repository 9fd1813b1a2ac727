/*
 * Describes the HyBid SDK as an AgentSource. getTargetClass returns the HyBid class, and
 * createHandler returns null. The name, the SDK id and the key pair are rebuilt on each call by
 * decodeString, which runs int blocks through BlockCipher2. All methods share the static counter
 * and index fields: each step sets one of them to the other plus a constant, modulo 128, and the
 * parity of that sum picks a branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterFactory implements AgentSource {
    @Override
    public final String getTargetName() {
        int i = counter + 67;
        index = i % 128;
        int i1 = i % 2;
        String name = decodeString(new int[]{}, 28).intern();
        int i2 = counter + 55;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getTargetClass() {
        int i = counter + 125;
        index = i % 128;
        Class<HyBid> targetClass;
        if ((i % 2 == 0 ? 72 : 90) != 90) {
            targetClass = HyBid.class;
            try {
                int i1 = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            targetClass = HyBid.class;
        }
        int i1 = counter + 83;
        index = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return targetClass;
        }
        try {
            int i2 = 13 / 0;
            return targetClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // Both halves of the pair are decoded separately, and each is cut to its own requested
        // length of 20 or 3 characters.
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(new int[]{}, 20).intern(), decodeString(new int[]{}, 3).intern());
        int i = index + 87;
        counter = i % 128;
        int i1 = i % 2;
        return adCredentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        // No handler is built for this SDK, so callers receive null.
        AdBase adBase = null;
        int i = index + 109;
        counter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return adBase;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adBase;
    }

    @Override
    public final String getSdkId() {
        int i = counter + 43;
        index = i % 128;
        int i1 = i % 2;
        String sdkId = decodeString(new int[]{}, 9).intern();
        int i2 = counter + 41;
        index = i2 % 128;
        int i3 = i2 % 2;
        return sdkId;
    }

    // Decodes pairs of ints as blocks of four chars through the block cipher keyed with charTable.
    private static String decodeString(int[] arr, int size) {
        // Holds one four-character block as it passes between the int pair and the cipher.
        char[] cArr = new char[4];
        int length = arr.length;
        int one = 1;
        // Each int yields two chars, so the buffer is twice arr's length. Each step reads two
        // ints, so arr must hold an even count.
        char[] rotg = new char[length << 1];
        // Each call works on its own copy of charTable, so whatever processBlock does to key never
        // reaches the shared table or later calls.
        int[] key = charTable.clone();
        int mb = 0;
        while (true) {
            // The loop ends once every int pair has been consumed. Only the first size chars of
            // the buffer become the result, and any chars past size are left out.
            if ((mb < arr.length ? 95 : 20) != 95) {
                String result = new String(rotg, 0, size);
                int i3 = counter + 71;
                index = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : one) != 0) {
                    return result;
                }
                try {
                    int length1 = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i3 = counter + 49;
            index = i3 % 128;
            int i4 = i3 % 2;
            // The high 16 bits of an int become the first char, and the narrowing cast keeps the
            // low 16 bits as the second. For 0x00410042 that gives chars 0x41 and 0x42.
            cArr[0] = (char) (arr[mb] >> 16);
            cArr[1] = (char) arr[mb];
            int next = mb + 1;
            cArr[2] = (char) (arr[next] >> 16);
            cArr[3] = (char) arr[next];
            // processBlock works on cArr, and the four chars are read back out of it below.
            BlockCipher2.processBlock(cArr, key, false);
            // The output position is twice the int index, so the pair at mb = 2 fills rotg[4]
            // through rotg[7].
            int n = mb << 1;
            rotg[n] = cArr[0];
            rotg[n + 1] = cArr[1];
            rotg[n + 2] = cArr[2];
            rotg[n + 3] = cArr[3];
            mb += 2;
        }
    }

    /**
     * Branch state shared by every method of this class. Because counter and index never go
     * negative, each assignment stays within 0 to 127 through the modulo.
     */
    private static int counter = 0;
    private static int index = 1;
    private static int[] charTable = {};
}
