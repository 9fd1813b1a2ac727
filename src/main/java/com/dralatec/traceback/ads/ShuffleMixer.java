/*
 * Advances a four-slot multiply-with-carry state: mismatch holds the values, permutations the
 * carries, and num selects which slots are read and written.
 */
package com.dralatec.traceback.ads;

public final class ShuffleMixer {
    // Multiply-with-carry step on a four-char state.
    public static void mix(char[] mismatch, char[] permutations, int num) {
        int product = mismatch[num % 4] * 32718;
        int index1 = (num + 2) % 4;
        char mismatch1 = (char) ((product + permutations[index1]) % 65535);
        int target = (num + 3) % 4;
        // Reads the old mismatch[target] before the next line overwrites it; for num 0 this reads
        // slot 0 and carry slot 2 and writes slot 3.
        permutations[target] = (char) ((mismatch[target] * 32718 + permutations[index1]) / 65535);
        mismatch[target] = mismatch1;
    }
}
