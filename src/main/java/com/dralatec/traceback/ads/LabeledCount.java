/*
 * Pairs a title with an integer count. Instances come only from create, which returns null unless
 * the TracebackImpl instance reports paused. toString joins the title, a decoded separator and the
 * count.
 */
package com.dralatec.traceback.ads;

public final class LabeledCount {
    /**
     * Subtracted from every shifted character in decode. It is a mutable static, so any change
     * affects all later decodes.
     */
    private static int decodeOffset = 78;
    private int count;
    private String title;

    public static LabeledCount create(String str, int i) {
        if (TracebackImpl.getInstance().isPaused()) {
            return new LabeledCount(str, i);
        }
        return null;
    }

    private LabeledCount(String str, int i) {
        this.title = str;
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final String toString() {
        return this.title + decode("", 136, 1, 1, false).intern() + this.count;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decode(String data, int shift, int length, int rotation, boolean reverse) {
        char[] chars = data != null ? data.toCharArray() : null;
        char[] shifted = new char[length];
        // Each output character is the input character plus shift minus decodeOffset, wrapping
        // within 16 bits by the char cast. Only the first length characters of data are read.
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= decodeOffset;
        }
        // Rotates left by rotation places: with length 4 and rotation 1, abcd becomes bcda.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        // Reversal runs after rotation, so with the same input the result would be adcb.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
