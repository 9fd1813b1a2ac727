package com.dralatec.traceback.ads;

import android.content.Context;

public final class PreferenceReader {
    // control-flow counters; their parity selects between branches
    private static int flowState = 1;
    /**
     * Checked before decodeFromChars; init sets both to true, so input is taken from the bytes of
     * text.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    private static int key;
    private static char[] charTable;
    private static String value;
    private static String obfuscatedClass;
    private static int flowStep;

    static {
        // init must run first so decodeString has its table and key before any call.
        init();
        value = null;
        obfuscatedClass = null;
        int step = flowState + 119;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((PreferenceReader) null).superHashCode();
        }
    }

    public static String getStoredValue(Context context) {
        int step = flowState + 121;
        flowStep = step % 128;
        // A null value is never cached, so a missing preference or a failed match means the lookup
        // is tried again on the next call.
        if (value == null) {
            if (obfuscatedClass == null) {
                try {
                    Class.forName(decodeString(null, 127, null, "").intern());
                    obfuscatedClass = decodeString(null, 127, null, "").intern();
                } catch (Throwable e) {
                    // Any failure to load the class, not only ClassNotFoundException, selects this
                    // value.
                    obfuscatedClass = decodeString(null, 127, null, "").intern();
                }
            }

            if (obfuscatedClass.equals(decodeString(null, 127, null, "").intern())) {
                step = flowStep + 89;
                flowState = step % 128;
                value = context.getSharedPreferences(decodeString(null, 127, null, "").intern(),
                        Context.MODE_PRIVATE)
                        .getString(decodeString(null, 127, null, "").intern(), null);
            }
        }

        return value;
    }

    // decodes a string through the character table, reading the input in reverse
    private static String decodeString(String chars, int offset, int[] keys, String text) {
        try {
            int step = flowStep + 57;
            flowState = step % 128;
            if (step % 2 == 0) {
                ((PreferenceReader) null).superHashCode();
            }
            byte[] bytes = text != null ? text.getBytes("") : null;
            char[] source = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int base = key;
            int index = 0;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    step = flowState + 37;
                    flowStep = step % 128;
                    // The output index counts up while the input is read from the end. With offset
                    // 127, index 0 gives table[lastByte + 127] minus key.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                }
                return new String(result);
            }
            if (!decodeFromChars) {
                int length = keys.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[keys[length - 1 - index] - offset] - base);
                    index++;
                    step = flowState + 117;
                    flowStep = step % 128;
                }
                return new String(result);
            }
            int length = source.length;
            char[] result = new char[length];
            step = flowState + 91;
            flowStep = step % 128;
            for (; index < length; index++) {
                step = flowStep + 57;
                flowState = step % 128;
                result[index] = (char) (table[source[length - 1 - index] - offset] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    static void init() {
        key = 24;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
