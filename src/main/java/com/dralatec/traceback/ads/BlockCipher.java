package com.dralatec.traceback.ads;

public final class BlockCipher {

    public static void processBlock(int leftValue, int rightValue, boolean isEncryption, int subKeyCount, int[] subKeys, int[][] s, int[] result) {
        int[] decryptKeys = isEncryption ? subKeys : reverseArray(subKeys);
        int index = 0;
        while (index < subKeyCount) {
            int mixed = leftValue ^ decryptKeys[index];
            leftValue = rightValue ^ (((s[0][mixed >>> 24] + s[1][mixed >>> 16 & 0xFF]) ^ s[2][mixed >>> 8 & 0xFF]) + s[3][mixed & 0xFF]);
            rightValue = mixed;
            index++;
        }
        leftValue ^= decryptKeys[decryptKeys.length - 2];
        rightValue ^= decryptKeys[decryptKeys.length - 1];
        if (!isEncryption) {
            reverseArray(decryptKeys);
        }
        result[0] = rightValue;
        result[1] = leftValue;
    }

    private static int[] reverseArray(int[] values) {
        for (int index = 0; index < values.length / 2; ++index) {
            int temp = values[index];
            values[index] = values[values.length - index - 1];
            values[values.length - index - 1] = temp;
        }
        return values;
    }
}
