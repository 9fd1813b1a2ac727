package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class JsSource {
    private String partA;
    private String partB;
    private String partC;
    private String partD;
    private boolean enabled;

    JsSource(String a, String b, String c, String d, byte unused) {
        this(a, b, c, d);
    }

    private JsSource(String a, String b, String c, String d) {
        this.partA = a;
        this.partB = b;
        this.partC = c;
        this.partD = d;
        this.enabled = true;
    }

    public final String getPartA() {
        return this.partA;
    }

    public final String getPartC() {
        return this.partC;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final String build() {
        String result = decode(new int[]{}, "", true).intern();
        String extra = SettingsHolder.getInstance().getPrefix();
        if (enabled) {
            if (!TextUtils.isEmpty(extra)) {
                result = result + decode(new int[]{}, "", true).intern() + extra + decode(new int[]{}, "", false).intern();
            }
        }
        return result + partA + decode(new int[]{}, "", false).intern() + partB + decode(new int[]{}, "", false).intern() + partC + decode(new int[]{}, "", true).intern() + partD;
    }

    public final String normalize() {
        return build().replace(decode(new int[]{}, "", false).intern(), decode(new int[]{}, "", true).intern());
    }

    private static char[] encodedChars = {};

    // Decodes an obfuscated string constant from the shared char table.
    private static String decode(final int[] tableKeys, final String inputData, final boolean reverse) {
        try {
            byte[] byteBuffer = (byte[]) (inputData != null ? inputData.getBytes("") : inputData);
            int keyIndex = tableKeys[0];
            int length = tableKeys[1];
            int mix3 = tableKeys[2];
            int offset = tableKeys[3];
            char[] keyRing = encodedChars;
            char[] keyWindow = new char[length];
            System.arraycopy(keyRing, keyIndex, keyWindow, 0, length);
            char[] decoded = keyWindow;
            if (byteBuffer != null) {
                decoded = new char[length];
                char mask = 0;
                int bufferIndex = 0;
                while (bufferIndex < length) {
                    char current;
                    if (byteBuffer[bufferIndex] == 1) {
                        current = (char)((keyWindow[bufferIndex] << 1) + 1 - mask);
                    } else {
                        current = (char)((keyWindow[bufferIndex] << 1) - mask);
                    }
                    decoded[bufferIndex] = current;
                    mask = current;
                    bufferIndex++;
                }
            }
            if (offset > 0) {
                char[] shifted = new char[length];
                System.arraycopy(decoded, 0, shifted, 0, length);
                System.arraycopy(shifted, 0, decoded, length - offset, offset);
                System.arraycopy(shifted, offset, decoded, 0, length - offset);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = decoded[length - index - 1];
                }
                decoded = reversed;
            }
            if (mix3 > 0) {
                int index = 0;
                while (index < length) {
                    decoded[index] = (char)(decoded[index] - tableKeys[2]);
                    index++;
                }
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class PlainKeys extends JsSource {
        public PlainKeys(String first, String second) {
            super(first, unmask("").intern(), second, unmask("").intern(), (byte) 0);
        }
        private static final long XOR_KEY = -1064722745563768531L;
        // The first char is the per-string key, the rest is XOR-masked.
        private static String unmask(String name) {
            char[] chars = (char[]) (name != null ? name.toCharArray() : name);
            char key = chars[0];
            char[] cleaned = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                cleaned[index - 1] = (char)(chars[index] ^ (index * key) ^ XOR_KEY);
            }
            return new String(cleaned);
        }
    }

    public static final class SwapKeys extends JsSource {
        public SwapKeys(String first, String second) {
            super(first, unswap("", 2, (byte) 41).intern(), second, unswap("", 6, (byte) 56).intern(), (byte) 0);
        }
        private static final char GRID_WIDTH = '\u0003';
        private static final char[] ALPHABET = {};
        // Decodes pairs of chars through a grid lookup, like a Playfair cipher.
        private static String unswap(String name, int length, byte parity) {
            char[] chars = (char[]) (name != null ? name.toCharArray() : name);
            char[] swapMap = ALPHABET;
            char tokenSize = GRID_WIDTH;
            char[] adjusted = new char[length];
            if (length % 2 != 0) {
                adjusted[length - 1] = (char)(chars[length - 1] - parity);
                length--;
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    if (chars[pos] != chars[pos + 1]) {
                        int leftRow = CharTable.rowOf(chars[pos], tokenSize);
                        int leftCol = CharTable.columnOf(chars[pos], tokenSize);
                        int rightRow = CharTable.rowOf(chars[pos + 1], tokenSize);
                        int rightCol = CharTable.columnOf(chars[pos + 1], tokenSize);
                        if (leftCol == rightCol) {
                            int leftRowStart = CharTable.shift(leftRow, tokenSize);
                            int rightRowStart = CharTable.shift(rightRow, tokenSize);
                            int leftNew = CharTable.cellIndex(leftRowStart, leftCol, tokenSize);
                            int rightNew = CharTable.cellIndex(rightRowStart, rightCol, tokenSize);
                            adjusted[pos] = swapMap[leftNew];
                            adjusted[pos + 1] = swapMap[rightNew];
                        } else if (leftRow == rightRow) {
                            int leftColStart = CharTable.shift(leftCol, tokenSize);
                            int rightColStart = CharTable.shift(rightCol, tokenSize);
                            int leftNew = CharTable.cellIndex(leftRow, leftColStart, tokenSize);
                            int rightNew = CharTable.cellIndex(rightRow, rightColStart, tokenSize);
                            adjusted[pos] = swapMap[leftNew];
                            adjusted[pos + 1] = swapMap[rightNew];
                        } else {
                            int leftNew = CharTable.cellIndex(leftRow, rightCol, tokenSize);
                            int rightNew = CharTable.cellIndex(rightRow, leftCol, tokenSize);
                            adjusted[pos] = swapMap[leftNew];
                            adjusted[pos + 1] = swapMap[rightNew];
                        }
                    } else {
                        adjusted[pos] = (char)(chars[pos] - parity);
                        adjusted[pos + 1] = (char)(chars[pos + 1] - parity);
                    }
                }
            }
            return new String(adjusted);
        }
    }

    public static final class BlockKeys extends JsSource {
        public BlockKeys(String first, String second) {
            super(first, decipher(new int[]{}, 4).intern(), second, decipher(new int[]{}, 8).intern(), (byte) 0);
        }
        private static final int[] KEY = {};
        // Each pair of ints holds four chars that are deciphered as one block.
        private static String decipher(final int[] blocks, final int length) {
            char[] buffer = new char[4];
            char[] output = new char[blocks.length << 1];
            int[] key = (int[]) KEY.clone();
            int blockPos = 0;
            while (blockPos < blocks.length) {
                buffer[0] = (char)(blocks[blockPos] >> 16);
                buffer[1] = (char) blocks[blockPos];
                buffer[2] = (char)(blocks[blockPos + 1] >> 16);
                buffer[3] = (char) blocks[blockPos + 1];
                BlockCipher2.processBlock(buffer, key, false);
                output[blockPos << 1] = buffer[0];
                output[(blockPos << 1) + 1] = buffer[1];
                output[(blockPos << 1) + 2] = buffer[2];
                output[(blockPos << 1) + 3] = buffer[3];
                blockPos += 2;
            }
            return new String(output, 0, length);
        }
    }

    public static final class IntKeys extends JsSource {
        public IntKeys(String first, String second) {
            super(first, decipher(new int[]{}, 2).intern(), second, decipher(new int[]{}, 6).intern(), (byte) 0);
        }
        private static final int[] KEY = {};
        // Each pair of ints holds four chars that are deciphered as one block.
        private static String decipher(int[] blocks, final int length) {
            char[] buffer;
            char[] output;
            int[] key;
            int blockPos;
            buffer = new char[4];
            output = new char[blocks.length << 1];
            key = (int[]) KEY.clone();
            blockPos = 0;
            while (blockPos < blocks.length) {
                buffer[0] = (char)(blocks[blockPos] >> 16);
                buffer[1] = (char) blocks[blockPos];
                buffer[2] = (char)(blocks[blockPos + 1] >> 16);
                buffer[3] = (char) blocks[blockPos + 1];
                BlockCipher2.processBlock(buffer, key, false);
                output[blockPos << 1] = buffer[0];
                output[(blockPos << 1) + 1] = buffer[1];
                output[(blockPos << 1) + 2] = buffer[2];
                output[(blockPos << 1) + 3] = buffer[3];
                blockPos += 2;
            }
            return new String(output, 0, length);
        }
    }
}
