/*
 * Adapter that reports the imported SDK class and decodes its strings with decodeString.
 * decodeString reads length characters from a static char table, starting at an offset, and mixes
 * each one with a 64-bit key, its index and a char mask. createHandler wraps one decoded string
 * and the agent in a FyberBridge. The counters stateIndex and pendingState are advanced mod 128 by
 * each call and pick branches by parity.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements AgentSource {
    private static int stateIndex = 1;
    private static char[] charTable = {};
    private static long xorKey = -6430897605357116277L;
    private static int pendingState;

    @Override
    public final String getTargetName() {
        int step = pendingState + 125;
        stateIndex = step % 128;
        int parity = step % 2;
        // The name is the 15 characters from offset 0, with no mask.
        String name = decodeString(0, '\0', 15).intern();
        int nextStep = stateIndex + 79;
        pendingState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int trap = 35 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getTargetClass() {
        int step = stateIndex + 63;
        pendingState = step % 128;
        int parity = step % 2;
        Class<Fyber> fyberClass = Fyber.class;
        int nextStep = stateIndex + 3;
        pendingState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 25 : 20) != 25) {
            return fyberClass;
        }
        try {
            int trap = 2 / 0;
            return fyberClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdBase createHandler(IAgent iAgent) {
        FyberBridge fyberBridge = new FyberBridge(decodeString(34, '\0', 5).intern(), iAgent);
        int step = pendingState + 95;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 73 : 74) != 73) {
            return fyberBridge;
        }
        try {
            ((FyberAdapter) null).superHashCode();
            return fyberBridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int step = pendingState + 59;
        stateIndex = step % 128;
        // An even step decodes 4 characters from offset 5. An odd step gives the same 5-character
        // string from offset 34 that createHandler passes to FyberBridge.
        return ((step % 2 == 0 ? 1 : 0) != 0 ? decodeString(5, '\0', 4) : decodeString(34, '\0', 5)).intern();
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // The two halves use different offsets and masks: 16 characters from offset 15, then 3
        // from offset 31.
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(15, '\u4545', 16).intern(), decodeString(31, '\ue7ed', 3).intern());
        int step = pendingState + 87;
        stateIndex = step % 128;
        int parity = step % 2;
        return adCredentials;
    }

    private static String decodeString(int offset, char mask, int length) {
        int step = stateIndex + 125;
        pendingState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int nextStep = pendingState + 17;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        int i = 0;
        while ((i < length ? 0 : 1) != 1) {
            int loopStep = stateIndex + 123;
            pendingState = loopStep % 128;
            // stateIndex does not change inside the loop, so loopStep and its parity stay the same
            // for every pass of one call.
            if ((loopStep % 2 != 0 ? 63 : 20) != 63) {
                // Even case: the table character is XORed with i times the key and with the mask,
                // then cast to int and char, which keeps the low 16 bits. For i = 0 this is just
                // the table character XOR mask.
                chars[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ mask);
                i++;
                continue;
            }
            chars[i] = (char) (int) (charTable[offset - i] + (i ^ xorKey) - mask);
            i += 30;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
