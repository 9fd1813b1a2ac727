package com.dralatec.traceback.ads;

/**
 * Provides utility methods to process 64-bit blocks with a Feistel block cipher.
 *
 */
public final class BlockCipher2 {

    /**
     * Processes one block of data (4 characters) at a time
     *
     * @param blockIndex the block, overwritten with the result
     * @param threeDESKey the key array
     * @param cipherModeEncrypt false to decrypt
     * @return the two processed words
     */
    public static int[] processBlock(char[] blockIndex, int[] threeDESKey, boolean cipherModeEncrypt) {
        boolean encrypt = cipherModeEncrypt;

        int r1 = (blockIndex[0] << 16) + blockIndex[1];
        int r2 = (blockIndex[2] << 16) + blockIndex[3];

        if (encrypt == false) {
            reverseKey(threeDESKey);
        }

        for (int i = 0; i < 16; i++) {
            final int subkey = threeDESKey[i];
            final int tmpr1 = r1 ^ subkey;
            r1 = r2 ^ mixWord(tmpr1);
            r2 = tmpr1;
        }

        r1 ^= threeDESKey[16];
        r2 ^= threeDESKey[17];

        int[] r = {r2, r1};

        blockIndex[0] = (char) (r[0] >>> 16);
        blockIndex[1] = (char) (r[0]);
        blockIndex[2] = (char) (r[1] >>> 16);
        blockIndex[3] = (char) (r[1]);

        if (encrypt == false) {
            reverseKey(threeDESKey);
        }

        return r;
    }

    /**
     * Reverses a key array (for decryption)
     *
     * @param threeDesKey The key to reverse.
     */
    public static void reverseKey(int[] threeDesKey) {
        for (int i = 0; i < threeDesKey.length / 2; i++) {
            int temp = threeDesKey[i];
            threeDesKey[i] = threeDesKey[threeDesKey.length - i - 1];
            threeDesKey[threeDesKey.length - i - 1] = temp;
        }
    }

    /**
     * Mixes one int of data through the four lookup tables
     *
     * @param r the right part that needs to be changed
     * @return the modified number
     */
    public static int mixWord(int r) {
        AdStatusMapper s = AdStatusMapper.INSTANCE;
        return (s.tables[0][r >>> 24] + s.tables[1][r >>> 16 & 0xff] ^ s.tables[2][r >>> 8 & 0xff]) + s.tables[3][r & 0xff];
    }

}
