/*
 * Adapter for the imported SDK. Its name, id and key pair are decoded from slices of a static char
 * table, and createHandler wraps one decoded string and the agent in a FiveCorpAdapter.
 * decodeString reads params as start, length, shift and rotation. It can unpack characters against
 * mask bytes, then rotates, can reverse, and finally subtracts the shift. The static counters
 * stateIndex and pendingState are advanced mod 128 by each call and inside decodeString, and their
 * parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

public final class FiveAdAdapter implements AgentSource {
    private static int stateIndex = 1;
    private static char[] charTable = {};
    private static int pendingState;

    @Override
    public final String getTargetName() {
        int step = pendingState + 117;
        stateIndex = step % 128;
        // Both branches make the same call, so parity only advances the counters here.
        return ((step % 2 == 0 ? 61 : 32) != 32
                ? decodeString(new int[]{}, "", true)
                : decodeString(new int[]{}, "", true))
                .intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = pendingState + 89;
        stateIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        Class<FiveAd> fiveAdClass;
        if ((parity == 0 ? 62 : 0) != 0) {
            fiveAdClass = FiveAd.class;
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fiveAdClass = FiveAd.class;
        }
        int nextStep = stateIndex + 59;
        pendingState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
            return fiveAdClass;
        }
        try {
            ((FiveAdAdapter) null).superHashCode();
            return fiveAdClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdBase createHandler(IAgent iAgent) {
        // The new handler gets the decoded string and the caller's agent.
        FiveCorpAdapter fiveCorpAdapter = new FiveCorpAdapter(decodeString(new int[]{}, "", true).intern(), iAgent);
        int step = stateIndex + 73;
        pendingState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return fiveCorpAdapter;
        }
        try {
            ((FiveAdAdapter) null).superHashCode();
            return fiveCorpAdapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int step = pendingState + 37;
        stateIndex = step % 128;
        // An even step decodes without reversing and an odd step with reversing, so the id depends
        // on how many calls came before.
        return ((step % 2 == 0 ? 77 : 54) != 54 ? decodeString(new int[]{}, "", false)
                : decodeString(new int[]{}, "", true)).intern();
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(new int[]{}, "", true).intern(),
                decodeString(new int[]{}, "", true).intern());
        int step = stateIndex + 47;
        pendingState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return adCredentials;
        }
        try {
            int trap = 7 / 0;
            return adCredentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decodeString(int[] params, String mask, boolean reverse) {
        try {
            Object source = mask;
            int index = 0;
            if ((mask != null ? 1 : 0) != 0) {
                int step = stateIndex + 95;
                pendingState = step % 128;
                if (step % 2 != 0) {
                    source = mask.getBytes("");
                    try {
                        int trap = 13 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = mask.getBytes("");
                }
            }
            byte[] maskBytes = (byte[]) source;
            // params needs at least four entries: start index in charTable, length, shift,
            // rotation. start + length must stay inside the table.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                int step = pendingState + 125;
                stateIndex = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                // Each output character is twice the table character, plus one where the mask byte
                // is 1, minus the previous output character. For example, slice {3, 5} with mask
                // {1, 0} gives 7, then 10 - 7 = 3. The mask needs at least length bytes.
                for (int i = 0; (i < length ? 53 : 56) == 53; i++) {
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
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                // Rotates left by rotation, moving the first rotation characters to the end; needs
                // rotation <= length.
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
                int step = stateIndex + 97;
                pendingState = step % 128;
                int parity = step % 2;
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                // Reversal comes after rotation and before the shift is subtracted.
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[(length - i) - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    // Subtracts params[2], the same value as shift, from every character after all
                    // reordering.
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable e) {
            // Checked exceptions from getBytes leave through rethrowUnchecked. The throw keyword
            // tells the compiler the method ends here.
            throw rethrowUnchecked(e);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked under
        // erasure, so the original exception object is rethrown unchanged.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, not any override.
        return super.hashCode();
    }
}
