/*
 * Supplies the AgentSource description of the AdColony SDK: a target name, its entry class, a pair
 * of keys, an SDK id and a handler built around the given agent. Every string it hands out is
 * rebuilt by decryptString from the static data or table arrays, using the arguments each caller
 * passes, and is then interned. The static index and step counters are shared by all methods and
 * advanced on each call, so the branch a call takes depends on the order of earlier calls anywhere
 * in the class.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Describes the AdColony SDK, whose entry class is AdColony.
 */
public final class AdColonyNetwork implements AgentSource {

    // Counters stepped on every call; their parity picks the branch taken.
    private static int index = 1;
    private static int step;
    private static short[] table;
    /**
     * Added to the caller's seed to give the output length. For example, seed -87 plus 112 gives a
     * 25-character string.
     */
    private static int base = 112;
    private static byte[] data = {};
    /**
     * Added to the caller's len to find a string's slot in the array. Callers pass len as the
     * negation of this value plus a small distance, so 165058745 gives slot 0.
     */
    private static int offset = -165058745;
    /**
     * Added to k2 to form the first output character, which is never read from the array.
     */
    private static int salt = 1446515359;

    @Override
    public final String getTargetName() {
        int next = step + 121;
        index = next % 128;
        // The name is 25 characters long (seed -87 plus base 112). Reading starts at array
        // position 23 (0 + 25 - 2) and moves backward, give or take the parity-chosen extra step.
        String name = decryptString(165058745, -87, (short) -113, (byte) 0, -1446515260).intern();
        int after = step + 117;
        index = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    /** Returns the AdColony SDK class. */
    @Override
    public final Class getTargetClass() {
        int next = index + 81;
        step = next % 128;
        int after = index + 97;
        step = after % 128;
        return AdColony.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // Both keys come from separate slots with their own seeds, so their lengths differ: -93
        // plus 112 gives 19 characters, and -109 plus 112 gives 3.
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(
            decryptString(165058769, -93, (short) -9, (byte) 0, -1446515260).intern(),
            decryptString(165058787, -109, (short) -81, (byte) 0, -1446515310).intern());
        int next = index + 25;
        step = next % 128;
        return credentials;
    }

    /** Creates the handler for the given agent. */
    @Override
    public final AdBase createHandler(IAgent mgr) {
        // The adapter id uses the same arguments that getSdkId uses on its odd-parity branch, so
        // the two strings match only when getSdkId takes that branch.
        AdColonyAdapter adapter = new AdColonyAdapter(
            decryptString(165058789, -104, (short) -64, (byte) 0, -1446515262).intern(), mgr);
        int next = step + 17;
        index = next % 128;
        if (next % 2 == 0) {
            ((AdColonyNetwork) null).superHashCode();
        }
        return adapter;
    }

    @Override
    public final String getSdkId() {
        int next = step + 35;
        index = next % 128;
        int seed;
        int init;
        // The parity of step + 35 picks the seed and init. Seed 115 gives a length of 227 (115 +
        // 112), and -104 gives 8.
        if (next % 2 == 0) {
            seed = 115;
            init = 16;
        } else {
            seed = -104;
            init = -64;
        }
        String id = decryptString(165058789, seed, (short) init, (byte) 0, -1446515262).intern();
        int after = step + 47;
        index = after % 128;
        return id;
    }

    /** Decodes an obfuscated string constant. */
    private static String decryptString(int len, int seed, short init, byte k1, int k2) {
        StringBuilder sb = new StringBuilder();
        // A size of -1 means the length is not passed in but stored in the array at offset + len.
        // Any size of zero or below, other than -1, yields an empty string.
        int size = seed + base;
        boolean lookup;
        if (size == -1) {
            int next = index + 59;
            step = next % 128;
            lookup = true;
        } else {
            lookup = false;
        }
        if (lookup) {
            int next = step + 29;
            index = next % 128;
            byte[] bytes = data;
            if (bytes != null) {
                // The stored length entry is narrowed to byte or short after base is added, so
                // lengths above those types wrap.
                size = (byte) (bytes[offset + len] + base);
            } else {
                size = (short) (table[offset + len] + base);
            }
        }
        if (size > 0) {
            int next = index + 89;
            step = next % 128;
            // Characters are read from the end of the string's slot back toward its start, so
            // position falls by one on each pass.
            int start = len + size - 2 + offset;
            int extra;
            if (lookup) {
                int after = step + 103;
                index = after % 128;
                extra = after % 2 != 0 ? 1 : 0;
            } else {
                extra = 0;
            }
            int position = start + extra;
            // The first character comes straight from the arithmetic; every later character builds
            // on it.
            char increment = (char) (k2 + salt);
            sb.append(increment);
            for (int count = 1; count < size; count++) {
                int loopStep = index + 75;
                step = loopStep % 128;
                int nextPosition;
                short c;
                if (data == null) {
                    short[] shorts = table;
                    nextPosition = position - 1;
                    c = (short) (shorts[position] + init);
                } else {
                    byte[] bytes = data;
                    nextPosition = position - 1;
                    c = (byte) (bytes[position] + init);
                }
                // Each character is the previous one plus the XOR of (array entry + init) with k1.
                // A change to one entry therefore shifts every character after it.
                increment += c ^ k1;
                position = nextPosition;
                sb.append(increment);
            }
        }
        return sb.toString();
    }

    /**
     * Calls Object's hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
