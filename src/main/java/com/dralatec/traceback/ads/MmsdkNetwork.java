/*
 * Supplies the Millennial Media entries of an AgentSource: the MMSDK class, plus a target name, an
 * SDK id and a PlainKeys pair that are decoded by decrypt from slices of the static table.
 * createHandler never builds a handler object. Each method rewrites the static counters seed and
 * round modulo 128, and their parity chooses branches inside getNamePair, getSdkId, createHandler
 * and decrypt.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * An {@link AgentSource} for the Millennial Media SDK network.
 */
@SuppressWarnings("unused")
public final class MmsdkNetwork implements AgentSource {
    private static int seed = 1;

    /**
     * Shared with every method; decrypt reads round in its loops to pick a per-character branch.
     */
    private static int round;

    /**
     * Source that decrypt copies from, using params[0] as the start and params[1] as the length; a
     * slice outside the array makes arraycopy throw, and rethrow passes that on.
     */
    private static char[] table = {};

    @Override
    public final String getTargetName() {
        int next = round + 121;
        seed = next % 128;
        int parity = next % 2;
        String name = decrypt(new int[]{},
                "",
                false).intern();
        int after = round + 93;
        seed = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int next = round + 51;
        seed = next % 128;
        int parity = next % 2;
        Class<MMSDK> sdkClass = MMSDK.class;
        int after = round + 7;
        seed = after % 128;
        int afterParity = after % 2;
        return sdkClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(decrypt(new int[]{},
                "", true)
                .intern(), decrypt(new int[]{}, "", false).intern());
        int next = round + 41;
        seed = next % 128;
        if ((next % 2 == 0 ? 90 : 53) != 90) {
            return credentials;
        }
        try {
            int trap = 17 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        // The adapter stays null on every path, so callers receive no handler from this source.
        AdBase adapter = null;
        int next = round + 57;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            ((MmsdkNetwork) null).superHashCode();
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkId() {
        int next = round + 103;
        seed = next % 128;
        int parity = next % 2;
        // The id is decoded with reverse true, the same mode as the first key of getNamePair.
        String sdkId = decrypt(new int[]{}, "", true).intern();
        int after = round + 75;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return sdkId;
        }
        try {
            ((MmsdkNetwork) null).superHashCode();
            return sdkId;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: copies a slice of the table, undoes the bit encoding,
    // rotation, reversal and offset described by params.
    private static String decrypt(int[] params, String flags, boolean reverse) {
        try {
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
            int index = 0;
            // params layout: [0] start in table, [1] length, [2] amount subtracted per char, [3]
            // left rotation, [4] the other subtraction amount.
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] alphabet = table;
            char[] source = new char[length];
            System.arraycopy(alphabet, start, source, 0, length);
            char[] decoded;
            // Without flag bytes, the copied slice is used as is and the bit step is skipped.
            if ((flagBytes != null ? 96 : 88) != 96) {
                decoded = source;
            } else {
                int next = round + 9;
                seed = next % 128;
                int position;
                // With an even next, decoding starts at position 1, so decoded[0] stays '\0'.
                if (next % 2 == 0) {
                    decoded = new char[length];
                    position = 1;
                } else {
                    decoded = new char[length];
                    position = 0;
                }
                char previous = '\0';
                for (; position < length; position++) {
                    int step = round + 69;
                    seed = step % 128;
                    // Each char is twice the source char plus the flag bit, minus the previous
                    // decoded char. For example, source 65 with bit 1 after a previous char of 0
                    // gives 131.
                    if (step % 2 == 0 ? flagBytes[position] == 0 : (flagBytes[position] == 1 ? 1 : 0) != 0) {
                        decoded[position] = (char) ((source[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
            }
            // This rotates left by rotation: "abcde" with rotation 2 becomes "cdeab"; a copy is
            // needed because the two arraycopy calls would otherwise overwrite their own input.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] ordered;
            // The reverse flag decides whether the rotated chars are then read back to front.
            if (reverse) {
                ordered = new char[length];
                for (int position = 0; position < length; position++) {
                    ordered[position] = decoded[length - position - 1];
                }
            } else {
                ordered = decoded;
            }
            // The subtraction runs only when params[2] is positive; zero or a negative value
            // leaves the chars unchanged.
            if ((delta > 0 ? 18 : 10) == 18) {
                while (index < length) {
                    int step = round + 91;
                    seed = step % 128;
                    // On even steps, params[4] is subtracted and the index jumps by 88, which
                    // skips the positions in between.
                    if (step % 2 == 0) {
                        ordered[index] -= params[4];
                        index += 88;
                        continue;
                    }
                    ordered[index] -= params[2];
                    index++;
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
