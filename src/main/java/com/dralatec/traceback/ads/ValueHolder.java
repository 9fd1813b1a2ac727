/*
 * Holds one evaluation result in a final reference, alongside three boolean markers that can be
 * changed after construction. markResolved, markConstant and setFlag return this, so they can be
 * chained onto the constructor. getBoolean and getNumber read the value without changing it.
 * toString wraps String values in decoded delimiters and prints every other value through
 * StringBuilder.append. All methods of the class use the static counters and the decode helper.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Stores results from evaluation of {@link ExprNode}s, together with flags telling whether the
 * value was marked as resolved or constant, and offers boolean and numeric interpretations of it.
 */
public final class ValueHolder {
    /**
     * Subtracted from every table char that decode looks up.
     */
    private static int charShift = 178;

    // Flow counters: padding state shared by the methods of this class.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * Together with decodeFromBytes, this picks which input decode reads. When decodeFromBytes is
     * true, the byte path runs and this flag is not consulted.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * Lookup table that decode indexes with shifted input values.
     */
    private static char[] charTable = {'\u00d4'};
    /**
     * resolved and constant can only be set to true through their mark methods; nothing resets
     * them.
     */
    private boolean resolved;
    private boolean constant;
    private boolean flag;
    private final Object value;

    /**
     * @param value Value to hold (optional).
     */
    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * @return The value this instance holds.
     */
    public final Object getValue() {
        int step = flowSeed + 101;
        flowState = step % 128;
        Object result;
        if (step % 2 != 0) {
            result = value;
            ((ValueHolder) null).superHashCode();
        } else {
            result = value;
        }
        return result;
    }

    /**
     * @return Returns the boolean interpretation of the value.
     */
    public final boolean getBoolean() {
        // Checks run in order: null is false, Boolean is used as is, and Integer, Long and Double
        // are true when they are non-zero.
        if (value == null) {
            return false;
        }
        Object o = value;
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        if (o instanceof Integer) {
            return ((Integer) o).intValue() != 0;
        }
        if (o instanceof Long) {
            if (((Long) o).longValue() != 0L) {
                int step = flowState + 95;
                flowSeed = step % 128;
                return true;
            }
            return false;
        }
        // Any other non-null type counts as true unless it is an empty String. That includes
        // Float, Short and BigDecimal, so a Float of 0.0f gives true.
        if (!(o instanceof Double)) {
            if (value instanceof String) {
                return !TextUtils.isEmpty((String) value);
            }
            return true;
        }
        int step = flowSeed + 89;
        flowState = step % 128;
        // -0.0 compares equal to 0.0 and gives false, while NaN is not equal to 0.0 and gives
        // true.
        if (((Double) value).doubleValue() != 0.0) {
            int next = flowState + 15;
            flowSeed = next % 128;
            return true;
        }
        return false;
    }

    /**
     * @return Returns value as a number, or null if it isn't one.
     */
    public final Number getNumber() {
        // Only Integer, Long and Double are returned, boxed as they are. Other Number types, such
        // as Float or Short, give null just like non-numbers.
        if (value instanceof Integer) {
            int step = flowState + 19;
            flowSeed = step % 128;
            return (Integer) value;
        }
        if (value instanceof Long) {
            int step = flowState + 9;
            flowSeed = step % 128;
            return (Long) value;
        }
        if (!(value instanceof Double)) {
            return null;
        }
        return (Double) value;
    }

    /**
     * @return The flag set through {@link #setFlag(boolean)}.
     */
    public final boolean isFlag() {
        int step = flowSeed + 47;
        flowState = step % 128;
        boolean result = flag;
        int next = flowSeed + 35;
        flowState = next % 128;
        return result;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final ValueHolder setFlag(boolean flag) {
        int step = flowSeed + 37;
        flowState = step % 128;
        if (step % 2 == 0) {
            this.flag = flag;
        } else {
            this.flag = flag;
            int trap = 72 / 0;
        }
        return this;
    }

    /**
     * Returns whether the content of this value holder was marked as resolved.
     */
    public final boolean isResolved() {
        int step = flowState + 29;
        flowSeed = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = resolved;
            int trap = 18 / 0;
        } else {
            result = resolved;
        }
        int next = flowState + 37;
        flowSeed = next % 128;
        return result;
    }

    /**
     * Marks the content of this value holder as resolved.
     */
    public final ValueHolder markResolved() {
        // Sets resolved to true. Calling this again has no further effect.
        int step = flowSeed + 47;
        flowState = step % 128;
        resolved = true;
        int next = flowState + 113;
        flowSeed = next % 128;
        return this;
    }

    /**
     * Returns whether the content of this value holder was marked as constant.
     */
    public final boolean isConstant() {
        int step = flowState + 49;
        flowSeed = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = constant;
            ((ValueHolder) null).superHashCode();
        } else {
            result = constant;
        }
        return result;
    }

    /**
     * Marks the content of this value holder as constant.
     */
    public final ValueHolder markConstant() {
        // Sets constant to true; once set, it cannot be cleared.
        int step = flowState + 41;
        flowSeed = step % 128;
        constant = true;
        int next = flowSeed + 7;
        flowState = next % 128;
        return this;
    }

    @Override
    public final String toString() {
        int step = flowState + 81;
        flowSeed = step % 128;
        boolean isString;
        if (step % 2 == 0) {
            isString = value instanceof String;
            ((ValueHolder) null).superHashCode();
        } else {
            isString = value instanceof String;
        }
        if (isString) {
            return new StringBuilder().append(decode(null, 127, null, "").intern()).append(value)
                    .append(decode(null, 127, null, "").intern()).toString();
        }
        // Appending through StringBuilder makes a null value print as "null" instead of throwing
        // an exception.
        String result = new StringBuilder().append(value).toString();
        int next = flowSeed + 69;
        flowState = next % 128;
        return result;
    }

    /**
     * Builds the output in reverse input order, so result[0] comes from the last input element.
     * Each element selects a table char, and charShift is subtracted from it. On the byte path,
     * shift is added to the index; on the char and index paths, shift is subtracted. Any failure
     * is rethrown unchanged through sneakyThrow.
     */
    private static String decode(String chars, int shift, int[] indices, String bytes) {
        try {
            byte[] byteData = null;
            if (bytes != null) {
                int step = flowSeed + 5;
                flowState = step % 128;
                byteData = bytes.getBytes("ISO-8859-1");
            }
            char[] charData = null;
            if (chars != null) {
                int step = flowState + 9;
                flowSeed = step % 128;
                charData = chars.toCharArray();
                if (step % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            char[] table = charTable;
            int base = charShift;
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Reads charData from the end, so an input of two chars produces its
                        // output with their lookups swapped.
                        result[i] = (char) (table[charData[length - 1 - i] - shift] - base);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[indices[length - 1 - i] - shift] - base);
                }
                return new String(result);
            }
            int step = flowState + 65;
            flowSeed = step % 128;
            // Java bytes are signed, so ISO-8859-1 chars above 127 become negative values before
            // shift is added to them.
            int length = byteData.length;
            char[] result = new char[length];
            int next = flowSeed + 49;
            flowState = next % 128;
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteData[length - 1 - i] + shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given Throwable as is; the erased cast lets checked exceptions pass without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, because ValueHolder does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
