/*
 * Wraps one JSON object parsed from a string. The constructor reads five string fields eagerly.
 * Each other getter builds its structure on its first call and caches it in a field, so later
 * calls return the same object. getSection turns an object of expression strings into a Scope
 * through ValueExtractor and then declares names from an array. findValue picks one entry from a
 * map keyed by version strings.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RemoteConfig3 {
    private static char[] encodedChars = {};
    private static long decodeKey = 7570136825592538394L;
    String name;
    private Scope handler;
    private List<String> keys;
    private Map<String, AppConfig> offers;
    private Scope parent;
    private JSONObject raw;
    private String remark;
    private CloudMessage settings;
    private String slot;
    private String target;
    private String url;
    private String matchedValue;

    public RemoteConfig3(String str, Scope scope) {
        try {
            this.raw = new JSONObject(str);
            this.parent = scope;
            // optString yields an empty string for a missing key, so these five fields are
            // non-null once parsing succeeds.
            this.name = this.raw.optString(decode(0, '\0', 4).intern());
            this.url = this.raw.optString(decode(4, '\u5170', 11).intern());
            this.slot = this.raw.optString(decode(15, '\0', 7).intern());
            this.target = this.raw.optString(decode(22, '\u4ecc', 6).intern());
            this.remark = this.raw.optString(decode(28, '\u2e3c', 6).intern());
        } catch (Throwable th) {
            LogHelper.logError(this.name, decode(34, '\0', 31).intern(), th);
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.slot;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.target;
    }

    public final String getHash() {
        return this.remark;
    }

    public final Scope getSection() {
        // The Scope is built once from raw. The scope passed to the constructor is handed to it
        // along with the mapped expressions.
        if (this.handler == null) {
            this.handler = new Scope(JsonUtils.mapObject(this.raw.optJSONObject(decode(65, '\u1a5c', 6).intern()), new ValueExtractor(this)), this.parent, true);
            // The array's interned entries are declared on the new Scope before it is cached and
            // returned.
            this.handler.declareAll(JsonUtils.mapArray(this.raw.optJSONArray(decode(71, '\u1fe6', 7).intern()), new PrimaryItemExtractor()));
        }
        return this.handler;
    }

    public final CloudMessage getSettings() {
        if (this.settings == null) {
            this.settings = new CloudMessage(this.raw.optJSONObject(decode(78, '\0', 9).intern()));
        }
        return this.settings;
    }

    public final Map<String, AppConfig> getItems() {
        if (this.offers == null) {
            this.offers = JsonUtils.mapObject(this.raw.optJSONObject(decode(87, '\0', 9).intern()), new JsonUtils.ObjectValueExtractor() {
                @Override
                public final Object extractValue(JSONObject jSONObject, String str) {
                    // Each member of the object becomes an AppConfig carrying this config's name,
                    // the member key and its nested object.
                    return new AppConfig(RemoteConfig3.this.name, str, jSONObject.optJSONObject(str));
                }
            });
        }
        return this.offers;
    }

    public final List<String> getKeys() {
        if (this.keys == null) {
            this.keys = JsonUtils.mapArray(this.raw.optJSONArray(decode(96, '\u7b47', 8).intern()), new SecondaryItemExtractor());
        }
        return this.keys;
    }

    // Picks the value of the highest key not above the given version; the result is cached.
    public final String findValue(String str) {
        // The cache ignores the argument: once a value is found, later calls return it whatever
        // version they pass. A missing map or no match leaves it null, so the search runs again on
        // the next call.
        if (this.matchedValue == null) {
            Map<String, String> stringMap = JsonUtils.toStringMap(this.raw.optJSONObject(decode(104, '\0', 18).intern()));
            if (stringMap != null) {
                List<String> arrayList = new ArrayList<>(stringMap.keySet());
                Collections.sort(arrayList, new KeyComparator());
                String str2 = null;
                // Keys run in ascending KeyComparator order, and each key that str compares at or
                // above overwrites str2, so the last such key wins. With sorted keys a, b, c and
                // str at or above b but below c, b's value is returned.
                for (String str3 : arrayList) {
                    if (AdUtils.compareVersions(str, str3) >= 0) {
                        str2 = (String) stringMap.get(str3);
                    }
                }
                this.matchedValue = str2;
            }
        }
        return this.matchedValue;
    }

    // Decodes an obfuscated string from the embedded character table.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is the table entry at offset + i, XORed with i * decodeKey and with
            // mask, keeping the low 16 bits. Callers take consecutive, non-overlapping ranges of
            // the table.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
