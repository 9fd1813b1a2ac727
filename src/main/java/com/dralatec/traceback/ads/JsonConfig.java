/*
 * Holds an ad configuration bound to a RemoteConfig2: an enabled flag parsed on each load, and a
 * nested JSON object that falls back to defaults from getFallback(). loadFromJson passes the JSON
 * to the base class, then reads the flag from getJsonData() under a key built by the private
 * string decoder. Every method also rewrites the static seedA and slot counters, which all
 * instances and the decoder share.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class JsonConfig extends BaseConfig {
    // seedA always stays odd and slot always stays even, so the trapping branches never run.
    private static int seedA = 1;
    private static int slot = 0;
    /**
     * keyLong, seedB and keyChar are XORed into every character decryptString produces, so
     * changing any of them changes every decoded key.
     */
    private static long keyLong;
    private static int seedB = 0;
    private static char keyChar = '\ubdf5';

    /**
     * Assigned only in loadFromJson, so isEnabled reports false until a load has run.
     */
    private boolean enabled;

    public JsonConfig(RemoteConfig2 config) {
        bindConfig(config);
    }

    @Override
    public final synchronized void loadFromJson(JSONObject json) {
        // seedA is odd here, so slot comes out even, e.g. (1 + 103) % 128 = 104.
        slot = (seedA + 103) % 128;
        super.loadFromJson(json);
        // optBoolean gives false when the key is absent or its value is neither a boolean nor the
        // text true/false.
        enabled = getJsonData().optBoolean(decryptString(446344789, "\ua5fd\u2cb3\u5473", "\u550d\u9aae\u2b1a\uf42a", (char) 10795, "\0\0\0\0").intern());
        slot = (seedA + 113) % 128;
        if (!(slot % 2 != 0)) {
            return;
        }
        try {
            int trap = 2 / 0;
        } catch (Throwable abc) {
            throw abc;
        }
    }

    public final JSONObject getNestedObject() {
        seedA = (slot + 121) % 128;
        // isNull is true for a missing key and for JSON null alike; a present non-object value
        // still passes this test, and optJSONObject then returns null.
        if (!getJsonData().isNull(decryptString(0, "\ud431\u2992\u1e9d\u71be", "\uf508\u74a0\ua1cf\u422c", (char) 11425, "\0\0\0\0").intern())) {
            return getJsonData().optJSONObject(decryptString(0, "\ud431\u2992\u1e9d\u71be", "\uf508\u74a0\ua1cf\u422c", (char) 11425, "\0\0\0\0").intern());
        }
        slot = (seedA + 25) % 128;
        boolean trap = slot % 2 != 0;
        JSONObject defaults = getFallback().getObjectOrDefault();
        if (trap) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable abc) {
                throw abc;
            }
        }
        return defaults;
    }

    public final boolean isEnabled() {
        slot = (seedA + 113) % 128;
        boolean rtn;
        if (!(slot % 2 != 0)) {
            rtn = enabled;
        } else {
            rtn = enabled;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable abc) {
                throw abc;
            }
        }
        return rtn;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int shift, String encrypted, String salt, char startKey, String resultPrefix) {
        Object prefixChars = resultPrefix;
        slot = (seedA + 51) % 128;
        boolean hasPrefix;
        if (slot % 2 != 0) {
            try {
                int trap = 42 / 0;
                hasPrefix = resultPrefix != null;
            } catch (Throwable abc) {
                throw abc;
            }
        } else {
            hasPrefix = resultPrefix != null;
        }
        if (hasPrefix) {
            prefixChars = resultPrefix.toCharArray();
            seedA = (slot + 69) % 128;
        }
        char[] prefix = (char[]) prefixChars;
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] data = encrypted != null ? encrypted.toCharArray() : null;
        // The key arrays are copied, then startKey is XORed into the first salt char and shift is
        // added to the third prefix char, so the prefix needs at least three chars and the salt
        // four.
        char[] tempKeyA = saltChars.clone();
        char[] tempKeyB = prefix.clone();
        tempKeyA[0] = (char) (tempKeyA[0] ^ startKey);
        tempKeyB[2] += (char) shift;
        char[] output = new char[data.length];
        slot = (seedA + 71) % 128;
        int i = 0;
        while (i < output.length) {
            ShuffleMixer.mix(tempKeyA, tempKeyB, i);
            // Each output char uses the salt copy at (i + 3) % 4 after ShuffleMixer.mix has run
            // for that i, so i = 0 reads index 3 and i = 1 reads index 0.
            output[i] = (char) (data[i] ^ tempKeyA[((i + 3) % 4)] ^ keyLong ^ seedB ^ keyChar);
            i += 1;
        }
        return new String(output);
    }
}
