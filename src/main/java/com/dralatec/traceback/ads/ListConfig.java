/*
 * Exposes two lists, two counts and two boolean flags for a RemoteConfig2-bound config. The lists
 * and counts come straight from getFallback(). isActive and isVisible read booleans from
 * getJsonData() under keys that decryptString builds from the fixed keyChars table. Like every
 * other method here, the decoder rewrites the static counter and slot fields, which all instances
 * share.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ListConfig extends BaseConfig {
    // counter always stays odd and slot always stays even, so the trapping branches never run.
    private static int slot = 0;
    private static int counter = 1;
    private static char[] keyChars;
    /**
     * Multiplied by the character index and XORed into each decoded char, so index 0 gets nothing
     * from it.
     */
    private static long keyLong = -1400909457423059057L;

    static {
        // There are eight entries: isActive decodes entries 0 to 3 and isVisible decodes entries 4
        // to 7.
        keyChars = new char[]{(char) 32629, (char) 18666, (char) 4218, (char) 55772, 'g', (char) 14328, (char) 28541, (char) 42702};
    }

    public ListConfig(RemoteConfig2 config) {
        bindConfig(config);
    }

    public final List<String> getKeys() {
        // slot is even, so counter becomes odd, e.g. 0 + 109 = 109, and the first branch returns
        // the primary list.
        counter = (slot + 109) % 128;
        List<String> keys;
        if (counter % 2 != 0) {
            keys = getFallback().getPrimaryList();
        } else {
            keys = getFallback().getPrimaryList();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable abc) {
                throw abc;
            }
        }
        return keys;
    }

    public final int getCount() {
        slot = (counter + 115) % 128;
        int count;
        if (!(slot % 2 == 0)) {
            count = getFallback().getPrimaryInt();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable abc) {
                throw abc;
            }
        } else {
            count = getFallback().getPrimaryInt();
        }
        counter = (slot + 87) % 128;
        return count;
    }

    public final List<String> getItems() {
        counter = ((slot + 63) % 128);
        // getItems and getSize read the fallback's secondary values, while getKeys and getCount
        // read the primary ones.
        List<String> extraKeys = getFallback().getSecondaryList();
        slot = ((counter + 41) % 128);
        if (!(slot % 2 == 0)) {
            try {
                int trap = 63 / 0;
            } catch (Throwable abc) {
                throw abc;
            }
        }
        return extraKeys;
    }

    public final int getSize() {
        slot = ((counter + 121) % 128);
        int size;
        if (slot % 2 == 0) {
            size = getFallback().getSecondaryInt();
        } else {
            size = getFallback().getSecondaryInt();
            try {
                ((ListConfig) null).superHashCode();
            } catch (Throwable abc) {
                throw abc;
            }
        }
        counter = ((slot + 111) % 128);
        return size;
    }

    public final boolean isActive() {
        counter = ((slot + 99) % 128);
        // The flag defaults to true when the key is missing or its value is not boolean-like.
        boolean optBoolean = getJsonData().optBoolean(decryptString(0, '\u7f12', 4).intern(), true);
        slot = ((counter + 107) % 128);
        return optBoolean;
    }

    public final boolean isVisible() {
        slot = ((counter + 29) % 128);
        boolean optBoolean;
        // counter is odd, so slot is even (e.g. (1 + 29) % 128 = 30), and the four-char key with
        // default true is the one read.
        if (!(slot % 2 != 0)) {
            optBoolean = getJsonData().optBoolean(decryptString(4, (char) 0, 4).intern(), true);
        } else {
            optBoolean = getJsonData().optBoolean(decryptString(4, (char) 0, 3).intern(), false);
        }
        counter = ((slot + 19) % 128);
        return optBoolean;
    }

    // Decodes an obfuscated string constant from keyChars.
    private static String decryptString(int shift, char startChar, int length) {
        char[] output = new char[length];
        slot = ((counter + 65) % 128);
        int i = 0;
        while (i < length) {
            // The cast keeps only the low 16 bits of the long result, and shift + i must stay
            // below 8 to remain inside keyChars.
            output[i] = (char) ((i * keyLong) ^ keyChars[shift + i] ^ startChar);
            i += 1;
            slot = ((counter + 23) % 128);
        }
        String str = new String(output);
        slot = ((counter + 123) % 128);
        if (!(slot % 2 == 0)) {
            try {
                int trap = 88 / 0;
            } catch (Throwable abc) {
                throw abc;
            }
        }
        return str;
    }

    /**
     * Returns the superclass hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
