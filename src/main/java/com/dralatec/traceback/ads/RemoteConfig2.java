/*
 * Keeps a JSON configuration fetched through a JsBuilder and serves typed settings from it,
 * falling back to built-in defaults when a key is absent or has the wrong type. load asks the
 * builder for JSON text and parses it into config, and ConfigCallback can later replace config
 * when a message arrives, so getters read whichever object was stored last. Every key name and
 * default string comes from decodeString, which reads slices of the shared encodedChars table
 * filled once by the static initializer. The static fields flowCounter and flowState are shared by
 * all instances, and most methods update one of them and branch on its parity.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig2 {

    /**
     * Shared branch counter; methods add a constant to one counter and store the result modulo 128
     * into the other, so which branch runs depends on the order of all earlier calls on any
     * instance.
     */
    private static int flowCounter = 1;

    private static int flowState;

    // Encoded character table that all strings of this class are decoded from
    private static char[] encodedChars;

    /**
     * Mixed into every decoded character by decodeString; assigned once in the static block.
     */
    private static long decodeKey;

    /**
     * Starts as an empty JSONObject from the constructor and is replaced wholesale by load or by
     * ConfigCallback, never edited in place here.
     */
    private JSONObject config;

    /**
     * Default returned through getPrimaryList when the config lacks its key.
     */
    private final List<String> defaultPrimaryList = Arrays.asList(decodeString(0, '\uc356', 20).intern(), decodeString(20, '\ucd06', 15).intern(), "");

    /**
     * Empty default for getSecondaryList.
     */
    private final List<String> defaultSecondaryList = new ArrayList();

    /**
     * Six decoded strings returned by getDefaultedArray when the config has no array under its
     * key.
     */
    private final JSONArray defaultArray = new JSONArray(Arrays.asList(decodeString(35, (char) 0, 80).intern(), decodeString(115, '\u30dc', 35).intern(), decodeString(150, '\u4472', 33).intern(), decodeString(183, '\ub382', 37).intern(), decodeString(220, '\udb20', 44).intern(), decodeString(264, (char) 0, 50).intern()));

    /**
     * Single-entry default returned by getFallbackArray.
     */
    private final JSONArray fallbackArray = new JSONArray(Arrays.asList(decodeString(314, (char) 0, 41).intern()));

    static {
        try {
            // asCharBuffer forms each char from two bytes in big-endian order, and ISO-8859-1
            // gives one byte per source character, so the source must hold at least 7128 bytes for
            // get to fill all 3564 chars; a shorter source makes get throw
            // BufferUnderflowException.
            char[] chars = new char[3564];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3564);
            encodedChars = chars;
            decodeKey = -4753255450204044902L;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception such as UnsupportedEncodingException leave the
            // initializer undeclared; the JVM then reports it as ExceptionInInitializerError and
            // the class cannot be used.
            throw rethrow(thrown);
        }
    }

    /**
     * The decoded strings are interned but not kept, so the lasting effects are counter updates
     * and an empty config.
     */
    public RemoteConfig2() {
        decodeString(355, '\u17c1', 3152).intern();
        decodeString(3507, '\u1890', 3).intern();
        decodeString(3510, (char) 0, 4).intern();
        decodeString(3514, (char) 0, 3).intern();
        decodeString(3517, (char) 0, 4).intern();
        decodeString(3521, (char) 0, 3).intern();
        decodeString(3524, (char) 0, 3).intern();
        decodeString(3527, '\u3e31', 3).intern();
        decodeString(3530, (char) 0, 4).intern();
        decodeString(3534, (char) 0, 6).intern();
        decodeString(3540, (char) 0, 4).intern();
        this.config = new JSONObject();
    }

    /**
     * Hands the builder a source made from two decoded strings plus a callback; a non-empty result
     * that parses replaces config and returns at once, while a null, empty or unparsable result
     * leaves the previous config in place.
     */
    final void load(JsBuilder remoteConfigFetcher) {
        int i;
        String url = decodeString(3544, (char) 0, 9).intern();
        String key = decodeString(3553, '\u1e7a', 3).intern();
        ConfigCallback callback = new ConfigCallback();
        String json = remoteConfigFetcher.buildJs(new JsSource.IntKeys(url, key), callback);
        if (!TextUtils.isEmpty(json)) {
            try {
                this.config = new JSONObject(json);
                return;
            } catch (JSONException e) {
            }
        }
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 1) {
            try {
                ((RemoteConfig2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The counter parity picks the key; with flowCounter 1, 1 + 91 = 92 is even, so i is 39 and
     * the key comes from offset 3507.
     */
    final List<String> getPrimaryList() {
        int i;
        JSONObject json;
        String key;
        List<String> list;
        int i2 = flowCounter + 91;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            i = 22;
        } else {
            i = 39;
        }
        if (i != 39) {
            json = this.config;
            key = decodeString(25538, '\u1890', 3).intern();
            list = this.defaultPrimaryList;
        } else {
            json = this.config;
            key = decodeString(3507, '\u1890', 3).intern();
            list = this.defaultPrimaryList;
        }
        return JsonUtils.getStringList(json, key, list);
    }

    /**
     * optInt returns the default when the key is missing or its value cannot be read as a number.
     * With flowCounter 1, 1 + 29 = 30 is even, so i is 0 and the key at offset 3510 is read with
     * default 7.
     */
    final int getPrimaryInt() {
        int i;
        JSONObject json;
        String cfg;
        int defaultValue;
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 1) {
            json = this.config;
            cfg = decodeString(3510, (char) 0, 4).intern();
            defaultValue = 7;
        } else {
            json = this.config;
            cfg = decodeString(4441, (char) 0, 3).intern();
            defaultValue = 47;
        }
        return json.optInt(cfg, defaultValue);
    }

    /**
     * With flowCounter 1, 1 + 21 = 22 is even, so i is 9 and the key at offset 3514 is used.
     */
    final List<String> getSecondaryList() {
        int i;
        JSONObject json;
        String cfg;
        int i4 = flowCounter + 21;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            i = 21;
        } else {
            i = 9;
        }
        if (i != 21) {
            json = this.config;
            cfg = decodeString(3514, (char) 0, 3).intern();
        } else {
            json = this.config;
            cfg = decodeString(20189, (char) 0, 4).intern();
        }
        return JsonUtils.getStringList(json, cfg, this.defaultSecondaryList);
    }

    /**
     * Reads flowState and writes flowCounter; with flowState 0, 0 + 63 = 63 is odd, so i is 18 and
     * the key at offset 3517 is read with default 2.
     */
    final int getSecondaryInt() {
        int i;
        JSONObject json;
        String cfg;
        int defaultValue;
        int i4 = flowState + 63;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            i = 26;
        } else {
            i = 18;
        }
        if (i != 26) {
            json = this.config;
            cfg = decodeString(3517, (char) 0, 4).intern();
            defaultValue = 2;
        } else {
            json = this.config;
            cfg = decodeString(24732, (char) 0, 2).intern();
            defaultValue = 4;
        }
        return json.optInt(cfg, defaultValue);
    }

    public final List<String> getExtraList() {
        // A new empty ArrayList is built on each call as the default.
        List<String> list = JsonUtils.getStringList(this.config, decodeString(3521, (char) 0, 3).intern(), new ArrayList());
        int i = flowState + 3;
        flowCounter = i % 128;
        return list;
    }

    public final List<String> getAdditionalList() {
        List<String> list = JsonUtils.getStringList(this.config, decodeString(3524, (char) 0, 3).intern(), new ArrayList());
        int i = flowCounter + 105;
        flowState = i % 128;
        return list;
    }

    /**
     * optJSONArray yields null both for a missing key and for a non-array value; in either case
     * the shared defaultArray instance is returned, so a caller that edits it changes what later
     * calls on this instance see.
     */
    public final JSONArray getDefaultedArray() {
        JSONArray array;
        int i2 = flowState + 1;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // With flowState 0, 0 + 1 = 1 is odd, so this branch is skipped and the three-char key
            // at offset 3527 is used instead.
            array = this.config.optJSONArray(decodeString(32582, '\u3e31', 4).intern());
        } else {
            array = this.config.optJSONArray(decodeString(3527, '\u3e31', 3).intern());
        }
        if (array == null) {
            return this.defaultArray;
        }
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                ((RemoteConfig2) null).hashCode();
                return array;
            } catch (Throwable th) {
                throw th;
            }
        }
        return array;
    }

    public final JSONArray getFallbackArray() {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i2 = i % 2;
        JSONArray array = this.config.optJSONArray(decodeString(3530, (char) 0, 4).intern());
        if (array == null) {
            // Same shared-instance behaviour as getDefaultedArray, using fallbackArray.
            return this.fallbackArray;
        }
        int i3 = flowCounter + 61;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return array;
    }

    public final JSONObject getSettingsObject() {
        JSONObject object;
        int i = flowCounter + 13;
        flowState = i % 128;
        if (i % 2 != 0) {
            object = this.config.optJSONObject(decodeString(5091, (char) 0, 126).intern());
        } else {
            // With flowCounter 1, 1 + 13 = 14 is even, so this six-char key is the one read.
            object = this.config.optJSONObject(decodeString(3534, (char) 0, 6).intern());
        }
        if (object == null) {
            // Guarantees a non-null result; the empty object is new on each call and not stored in
            // config.
            object = new JSONObject();
        }
        int i3 = flowCounter + 119;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return object;
    }

    final int getShortLimit() {
        int i;
        JSONObject json;
        String cfg;
        int defaultValue;
        int i3 = flowCounter + 83;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            json = this.config;
            cfg = decodeString(14827, (char) 0, 2).intern();
            defaultValue = 29200;
        } else {
            json = this.config;
            cfg = decodeString(3540, (char) 0, 4).intern();
            // With flowCounter 1, 1 + 83 = 84 is even, so i is 0 and this branch supplies default
            // 500.
            defaultValue = 500;
        }
        int limit = json.optInt(cfg, defaultValue);
        int i5 = flowCounter + 41;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return limit;
    }

    final int getLongLimit() {
        int i = flowState + 15;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Default 10000 applies when the key is missing or not numeric.
        int limit = this.config.optInt(decodeString(3556, (char) 0, 4).intern(), 10000);
        int i3 = flowCounter + 111;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return limit;
    }

    public final JSONObject getObjectOrDefault() {
        int i = flowCounter + 57;
        flowState = i % 128;
        int i2 = i % 2;
        // isNull is true both when the key is absent and when it holds JSON null, and either case
        // falls back to the built-in object.
        if (this.config.isNull(decodeString(3560, '\u11d9', 4).intern())) {
            int i3 = flowState + 19;
            flowCounter = i3 % 128;
            JSONObject cfg;
            if (i3 % 2 != 0) {
                cfg = parseDefaultObject();
            } else {
                cfg = parseDefaultObject();
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return cfg;
        }
        // optJSONObject returns null when the value exists but is not an object, so callers can
        // still receive null here.
        return this.config.optJSONObject(decodeString(3560, '\u11d9', 4).intern());
    }

    /**
     * Parses the same 3152-char decoded string the constructor decodes, returning a new empty
     * object if it is not valid JSON; the result is a fresh object each call.
     */
    private static JSONObject parseDefaultObject() {
        JSONObject json;
        try {
            json = new JSONObject(decodeString(355, '\u17c1', 3152).intern());
        } catch (JSONException e) {
            return new JSONObject();
        }
        int i = flowCounter + 35;
        flowState = i % 128;
        int i2 = i % 2;
        return json;
    }

    // Decodes a string from the encoded character table
    private static String decodeString(int offset, char key, int length) {
        char[] chars;
        int index;
        int i4 = flowCounter + 9;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            int i6 = flowCounter + 9;
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                // Each output char is the table char at offset + index XORed with index *
                // decodeKey and with key; the long result is narrowed to char, keeping its low 16
                // bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            } else {
                chars[index] = (char) (int) ((encodedChars[offset - index] + index * decodeKey) / key);
                index += 48;
            }
        }
        // Builds a new String from the filled array; callers intern it.
        return new String(chars);
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable pass as T, which callers infer as an unchecked
        // type; the method never returns, and its RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Inner, not static, so handle replaces the config of the RemoteConfig2 instance that created
     * it.
     */
    private class ConfigCallback implements MessageHandler {
        ConfigCallback() {
        }

        @Override
        public final void handle(String message) {
            int i0 = RemoteConfig2.flowCounter + 103;
            RemoteConfig2.flowState = i0 % 128;
            // A null or empty message is ignored, and an unparsable one returns before any
            // assignment, keeping the previous config.
            if (!TextUtils.isEmpty(message)) {
                try {
                    RemoteConfig2.this.config = new JSONObject(message);
                } catch (JSONException e) {
                    return;
                }
                int i = RemoteConfig2.flowState + 101;
                RemoteConfig2.flowCounter = i % 128;
                boolean z = i % 2 == 0;
                if (z) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }
    }
}
