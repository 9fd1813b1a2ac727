/*
 * Parses one JSON object into a configuration record: an id, a string value, a boolean flag, a
 * list of strings, a list of Rule objects, a map of ConfigEntry objects and a map of ActionRequest
 * objects. The constructor does all the parsing. It calls JsonUtils.mapArray and
 * JsonUtils.mapObject with an anonymous extractor that turns each array slot or object property
 * into the element type. The getters only hand back the stored fields. Every accessor and the
 * private key lookup also step two static int fields, so those counters are shared by all
 * instances and change on every call.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppConfig {
    /**
     * Static counters that each method steps by a fixed offset and then reduces modulo 128. For
     * example, with branchCounter at 1, getId sets branchState to 36 and then branchCounter to
     * 107.
     */
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * Static values that decode combines by XOR into every output character, together with the key
     * slot chosen for that position.
     */
    private static int keyMask = -2110308495;
    private static long keySeed;
    private static char keyChar;
    private String id;
    private String value;
    private boolean enabled;
    private List<String> values;
    private List<Rule> rules;
    private Map<String, ConfigEntry> entries;
    private Map<String, ActionRequest> namedConfigs;

    /**
     * parentId is not stored on this object; it is only forwarded, together with each property
     * name, to the ActionRequest built for that property.
     */
    public AppConfig(final String parentId, String id, JSONObject configJson) {
        this.id = StringPool.intern(id);
        this.value = StringPool.intern(configJson.optString(decode("", "", '\u5851',
                178746996, "\0\0\0\0").intern()));
        this.enabled = configJson.optBoolean(decode("", "",
                '\0', 0, "\0\0\0\0").intern());
        // mapArray receives the result of optJSONArray, which may be null, and each element is
        // read with optString and then interned.
        List parsedValues = JsonUtils.mapArray(configJson.optJSONArray(decode("", "",
                '\0', 2087559732, "\0\0\0\0").intern()), new JsonUtils.ArrayItemExtractor() {
            @Override
            public final Object extractItem(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        });
        // A null result from mapArray is replaced with an empty ArrayList, so this field holds a
        // list after construction.
        this.values = parsedValues == null ? new ArrayList<>() : parsedValues;
        // Each array slot is read with optJSONObject and wrapped in its own Rule.
        List parsedRules = JsonUtils.mapArray(configJson.optJSONArray(decode("", "",
                '\uc4cc', 1749706565, "\0\0\0\0").intern()), new JsonUtils.ArrayItemExtractor() {
            @Override
            public final Object extractItem(JSONArray array, int index) {
                return new Rule(array.optJSONObject(index));
            }
        });
        // Same empty-list fallback as for values, so getRules hands back a list.
        this.rules = parsedRules == null ? new ArrayList<>() : parsedRules;
        // The resulting map keeps the JSON property names as keys, and each value is wrapped in a
        // ConfigEntry.
        Map parsedEntries = JsonUtils.mapObject(configJson.optJSONObject(decode("", "",
                '\uc237', 0, "\0\0\0\0").intern()), new JsonUtils.ObjectValueExtractor() {
            @Override
            public final Object extractValue(JSONObject object, String key) {
                return new ConfigEntry(object.optJSONObject(key));
            }
        });
        // A null result from mapObject becomes an empty HashMap.
        this.entries = parsedEntries == null ? new HashMap<>() : parsedEntries;
        // Each property becomes an ActionRequest built from parentId, the property name and that
        // property's object.
        Map parsedNamedConfigs = JsonUtils.mapObject(configJson.optJSONObject(decode("",
                "", '\0', -1593729954, "\0\0\0\0").intern()), new JsonUtils.ObjectValueExtractor() {
            @Override
            public final Object extractValue(JSONObject object, String key) {
                return new ActionRequest(parentId, key, object.optJSONObject(key));
            }
        });
        this.namedConfigs = parsedNamedConfigs == null ? new HashMap<>() : parsedNamedConfigs;
    }

    /**
     * Steps both static counters and returns the id stored by the constructor.
     */
    public final String getId() {
        int i = branchCounter + 35;
        branchState = i % 128;
        int i1 = i % 2;
        String configId = this.id;
        int i2 = branchState + 71;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return configId;
    }

    public final String getValue() {
        String configValue;
        int i = branchCounter + 93;
        branchState = i % 128;
        if (i % 2 == 0) {
            configValue = this.value;
        } else {
            configValue = this.value;
            Object[] nothing = null;
            int length = nothing.length;
        }
        return configValue;
    }

    public final boolean isEnabled() {
        boolean enabledValue;
        int i = branchCounter + 7;
        branchState = i % 128;
        if (i % 2 != 0) {
            enabledValue = this.enabled;
            Object obj = null;
            obj.hashCode();
        } else {
            enabledValue = this.enabled;
        }
        return enabledValue;
    }

    public final List<String> getValues() {
        List<String> list;
        int i = branchCounter + 105;
        branchState = i % 128;
        if (i % 2 == 0) {
            list = this.values;
        } else {
            list = this.values;
            int i1 = 30 / 0;
        }
        return list;
    }

    public final Map<String, ActionRequest> getNamedConfigs() {
        Map<String, ActionRequest> map;
        int i = branchState + 89;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            map = this.namedConfigs;
        } else {
            map = this.namedConfigs;
            int i1 = 16 / 0;
        }
        return map;
    }

    public final List<Rule> getRules() {
        int i = branchState + 7;
        branchCounter = i % 128;
        int i1 = i % 2;
        List<Rule> list = this.rules;
        int i2 = branchCounter + 43;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    public final Map<String, ConfigEntry> getEntries() {
        Map<String, ConfigEntry> map;
        int i = branchCounter + 49;
        branchState = i % 128;
        if (i % 2 != 0) {
            map = this.entries;
            Object obj = null;
            obj.hashCode();
        } else {
            map = this.entries;
        }
        int i1 = branchCounter + 43;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            return map;
        }
        return map;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, String str2, char c, int i, String str3) {
        // The third argument is XORed into the first char of the str2 key, and the int argument is
        // added to the third char of the str3 key.
        char[] charArray;
        int i2 = branchState + 89;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            charArray = str3 != null ? str3.toCharArray() : null;
        } else {
            Object[] nothing = null;
            int unused = nothing.length;
            charArray = str3 != null ? str3.toCharArray() : null;
        }
        char[] charArray4 = null;
        if (str2 != null) {
            charArray4 = str2.toCharArray();
            int i4 = branchState + 49;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        char[] charArray2 = str != null ? str.toCharArray() : null;
        // Both key arrays are cloned before they are changed, so the arrays built from the
        // arguments are not modified by the mixing below.
        char[] cArr = (char[]) charArray4.clone();
        char[] cArr2 = (char[]) charArray.clone();
        cArr[0] = (char) (cArr[0] ^ c);
        cArr2[2] = (char) (cArr2[2] + i);
        int length = charArray2.length;
        // The output has exactly as many characters as str.
        char[] cArr3 = new char[length];
        for (int i6 = 0; i6 < length; i6++) {
            int i7 = branchState + 29;
            branchCounter = i7 % 128;
            int i8 = i7 % 2;
            // ShuffleMixer.mix updates both key copies for this position before any character is
            // produced.
            ShuffleMixer.mix(cArr, cArr2, i6);
            // The key slot is chosen by (i6 + 3) % 4: position 0 uses slot 3, position 1 uses slot
            // 0, and position 5 uses slot 0 again.
            cArr3[i6] = (char) (charArray2[i6] ^ cArr[(i6 + 3) % 4] ^ keySeed ^ keyMask ^ keyChar);
        }
        String str4 = new String(cArr3);
        int i9 = branchCounter + 89;
        branchState = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str4;
    }
}
