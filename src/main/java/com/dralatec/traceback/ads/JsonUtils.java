/*
 * Static helpers over org.json objects and arrays. They copy objects by serialising and parsing
 * back, merge keys from one object into another, and turn arrays and objects into lists and maps
 * through pluggable extractor callbacks. They also shorten string values recursively, build a
 * four-field record, match strings against regex arrays and find the first key that is present.
 * mapArray and mapObject do the shared work: toList and getStringList go through mapArray with
 * OptArrayItemExtractor, and toStringMap goes through mapObject. truncateStrings, truncateArray
 * and truncateValue call each other to reach nested values, and key names and log texts come from
 * decodeString.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper methods for safe JSONObject access.
 */
public final class JsonUtils {

    /**
     * Callback for {@link #mapArray(JSONArray, ArrayItemExtractor)}.
     * @param <T> the type of the extracted object.
     */
    public interface ArrayItemExtractor<T> {
        /**
         * Extract object at index {@code idx} from the specified {@code array}.
         * @see OptArrayItemExtractor
         * @see JSONArray#optJSONArray(int)
         * @see JSONArray#optString(int)
         */
        T extractItem(JSONArray array, int idx);
    }

    /**
     * Callback for {@link #mapObject(JSONObject, ObjectValueExtractor)}.
     * @param <T> the type of the extracted object.
     */
    public interface ObjectValueExtractor<T> {
        /**
         * Extract value with the specified name from {@code object}.
         * @see JSONObject#optJSONObject(String)
         * @see JSONObject#optString(String)
         */
        T extractValue(JSONObject object, String name);
    }

    /** Returns copy of {@code jsonObject} or an empty JSONObject when {@code jsonObject} is null. */
    public static JSONObject copy(JSONObject jsonObject) {
        return copyJson(jsonObject, false);
    }

    /**
     * The copy is made by serialising with toString and parsing the text back, so nested objects
     * and arrays in the copy are new instances, not shared with the source. A parse failure is
     * swallowed; both null input and a failed parse give a fresh empty object, so this never
     * returns null. With omitTitle true, Keys.TITLE is removed from the copy only.
     */
    public static JSONObject copyJson(JSONObject jsonObject, boolean omitTitle) {
        JSONObject jsonCopy = null;
        if (jsonObject != null) {
            try {
                jsonCopy = new JSONObject(new String(jsonObject.toString()));

                if (omitTitle) {
                    jsonCopy.remove(Keys.TITLE);
                }
            } catch (JSONException e) {
            }
        }
        if (jsonCopy == null) {
            jsonCopy = new JSONObject();
        }
        return jsonCopy;
    }

    public static JSONObject merge(JSONObject dest, JSONObject src) {
        return mergeStripping(dest, src, false);
    }

    /**
     * Each top-level key of src overwrites any value dest has under the same key, and nested
     * values are stored by reference, not copied. A failing put is logged and the loop goes on
     * with the next key. The title is removed from dest even if dest held it before the merge, but
     * only when src is non-null, because that step sits inside the null check. dest must be
     * non-null whenever src is.
     */
    public static JSONObject mergeStripping(JSONObject dest, JSONObject src, boolean stripTitle) {
        if (src != null) {
            for (Iterator<String> keyIterator = src.keys(); keyIterator.hasNext(); ) {
                String k = keyIterator.next();
                try {
                    dest.put(k, src.get(k));
                } catch (JSONException e) {
                    Logger.logErrorQuietly(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern(), e);
                }
            }
            if (stripTitle) {
                dest.remove(Keys.TITLE);
            }
        }
        return dest;
    }

    /**
     * The cast to T is unchecked and erased, so a wrong T only fails where the caller reads an
     * element. A null array gives null, not an empty list.
     */
    public static <T> List<T> toList(JSONArray jsonArray) {
        return mapArray(jsonArray, new OptArrayItemExtractor<T>());
    }

    /**
     * Transforms a JSON array into a list using the specified {@link ArrayItemExtractor extractor}.
     * @see #toList(JSONArray)
     */
    public static <T> List<T> mapArray(JSONArray jsonArray,
                                       ArrayItemExtractor<T> extractor) {
        // A null array yields null rather than an empty list, and callers must allow for that.
        List<T> list = null;
        if (jsonArray != null) {
            list = new ArrayList<T>();
            for (int i = 0; i < jsonArray.length(); i++) {
                T item = extractor.extractItem(jsonArray, i);
                // Items the extractor maps to null are skipped, so list positions may not line up
                // with array indexes.
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * @param key the string key referencing a JSON array
     * @return the list of strings from the array, or {@code defValue} in case key doesn't point
     * to an array.
     */
    public static List<String> getStringList(JSONObject jsonObject, String key,
                                             List<String> defValue) {
        // jsonObject must be non-null. defValue, possibly null, is returned as given when the key
        // holds no array. Elements are cast, not converted, so a number in the array ends up in
        // the List<String> as a non-String value.
        JSONArray array = jsonObject.optJSONArray(key);
        List<String> list = array != null ? mapArray(array, new OptArrayItemExtractor<String>())
                : defValue;
        return list;
    }

    /**
     * Truncates each string in {@code jsonObj} to the specified {@code maxLen} and removes
     * keys whose value is an empty string.
     */
    public static void truncateStrings(JSONObject jsonObj, int maxLen) {
        // Keys are read from a names() snapshot, so putting values back does not disturb the loop.
        try {
            JSONArray names = jsonObj.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.optString(i);
                    // truncateValue returns non-null only for strings; nested objects and arrays
                    // are shortened in place and are not put back.
                    Object val = truncateValue(jsonObj.opt(key), maxLen);
                    if (val != null) {
                        // An empty string becomes null, and put with a null value removes the key
                        // from the object.
                        val = val.equals("") ? null : val;
                        jsonObj.put(key, val);
                    }
                }
            }
        } catch (JSONException e) {
            // Any exception stops the loop, and keys already handled stay shortened.
            Logger.logErrorQuietly(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern(), e);
        }
    }

    /**
     * Array elements are shortened in place, but unlike object values, empty strings are kept
     * rather than removed.
     */
    private static void truncateArray(JSONArray jsonArr, int maxLen)
            throws JSONException {
        for (int i = 0; i < jsonArr.length(); i++) {
            Object val = truncateValue(jsonArr.opt(i), maxLen);
            if (val != null) {
                jsonArr.put(i, val);
            }
        }
    }

    /**
     * Returns the possibly shortened text for a String and null for every other type, shortening
     * nested objects and arrays in place on the way.
     */
    private static String truncateValue(Object val, int maxLen) throws JSONException {
        String retVal = null;
        if (val instanceof JSONObject) {
            truncateStrings((JSONObject) val, maxLen);
        } else if (val instanceof JSONArray) {
            truncateArray((JSONArray) val, maxLen);
        } else if (val instanceof String) {
            String text = (String) val;
            // For example, with maxLen 5, "abcdefgh" keeps "abcde" and gets the decoded suffix
            // appended, so the result is 5 characters plus the suffix length, not capped at
            // maxLen.
            if (text.length() > maxLen) {
                text = text.substring(0, maxLen) + decodeString(new int[]{}, "", false).intern();
            }
            retVal = text;
        }
        return retVal;
    }

    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = mapObject(jsonObject, new ObjectValueExtractor<String>() {
            @Override
            public String extractValue(JSONObject object, String key) {
                // optString gives the value's text form, so 12 becomes "12", while a JSON null
                // becomes a null map value.
                return object.optString(key, null);
            }
        });
        return map;
    }

    public static <T> Map<String, T> mapObject(JSONObject jsonObject,
                                               ObjectValueExtractor<T> extractor) {
        // Unlike mapArray, a null from the extractor is stored as a null map value instead of
        // being skipped. A null object yields a null map.
        Map<String, T> map = null;
        if (jsonObject != null) {
            map = new HashMap<String, T>();
            for (Iterator<String> keyIterator = jsonObject.keys(); keyIterator.hasNext(); ) {
                String key = keyIterator.next();
                T value = extractor.extractValue(jsonObject, key);
                map.put(key, value);
            }
        }
        return map;
    }

    public static JSONObject buildRecord(int requests, int impressions, long latency,
                                         long revenue) {
        JSONObject retJson = new JSONObject();
        try {
            // Any negative latency replaces all four values with -1, whatever counts were passed:
            // latency -1 with requests 3 still stores -1 for requests. A latency of 0 keeps the
            // real values.
            if (latency > -1) {
                retJson.put(decodeString(new int[]{}, "", true).intern(), requests);
                retJson.put(decodeString(new int[]{}, "", true).intern(), impressions);
                retJson.put(decodeString(new int[]{}, "", false).intern(), latency);
                retJson.put(decodeString(new int[]{}, "", true).intern(), revenue);
            } else {
                retJson.put(decodeString(new int[]{}, "", true).intern(), -1);
                retJson.put(decodeString(new int[]{}, "", true).intern(), -1);
                retJson.put(decodeString(new int[]{}, "", false).intern(), -1);
                retJson.put(decodeString(new int[]{}, "", true).intern(), -1);
            }
        } catch (JSONException e) {
            Logger.logErrorQuietly(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern(), e);
        }
        return retJson;
    }

    public static boolean matchesAny(String candidate, JSONArray patterns) {
        boolean matches = false;

        if (candidate != null) {
            if (patterns != null) {
                for (int i=0; i<patterns.length(); i++) {
                    // String.matches needs the whole candidate to match, so the pattern "ad" does
                    // not match "ads" but "ad.*" does. The first match ends the loop. An invalid
                    // pattern throws PatternSyntaxException. A null candidate or null patterns
                    // gives false.
                    if (candidate.matches(patterns.optString(i))) {
                        matches = true;
                        break;
                    }
                }
            }
        }

        return matches;
    }

    public static String findExistingKey(JSONObject jsonObject,
                                         JSONArray elements) {
        if (jsonObject != null && elements != null) {
            // Names are tried in array order, so earlier entries take priority; null is returned
            // when none is present.
            for (int i = 0; i < elements.length(); i++) {
                String key = elements.optString(i);
                if (jsonObject.has(key)) {
                    return key;
                }
            }
        }
        return null;
    }

    /** Decodes an obfuscated string constant from {@link #charTable}. */
    private static String decodeString(final int[] keys, String str, boolean mode) {
        // The text is built from a slice of charTable: keys[0] is the start, keys[1] the length,
        // keys[3] a left rotation and keys[2] a value subtracted from each char, with mode adding
        // a reversal.
        byte[] bytes;
        try {
            bytes = (str != null) ? str.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        final int initCode = keys[0];
        final int strLength = keys[1];
        final int modLength = keys[2];
        final int shiftCount = keys[3];
        char[] buffer = new char[strLength];
        int pos;
        System.arraycopy(charTable, initCode, buffer, 0, strLength);
        if (bytes != null) {
            char temp = 0;
            final char[] returnValue = new char[strLength];
            // Each output char is twice the table char minus the previous output char, plus one
            // where the matching byte is 1.
            for (pos = 0; pos < strLength; pos++) {
                if (bytes[pos] != 1) {
                    returnValue[pos] = (char) ((buffer[pos] << 1) - temp);
                } else {
                    returnValue[pos] = (char) ((buffer[pos] << 1) + 1 - temp);
                }
                temp = returnValue[pos];
            }
            buffer = returnValue;
        }
        // Rotates left by shiftCount: "abcde" rotated by 2 becomes "cdeab".
        if (shiftCount > 0) {
            final char[] returnValue = new char[strLength];
            System.arraycopy(buffer, 0, returnValue, 0, strLength);
            System.arraycopy(returnValue, 0, buffer, strLength - shiftCount, shiftCount);
            System.arraycopy(returnValue, shiftCount, buffer, 0, strLength - shiftCount);
        }
        if (mode) {
            final char[] returnValue = new char[strLength];
            for (pos = 0; pos < strLength; pos++) {
                returnValue[pos] = buffer[strLength - pos - 1];
            }
            buffer = returnValue;
        }
        if (modLength > 0) {
            for (pos = 0; pos < strLength; pos += 1) {
                buffer[pos] -= keys[2];
            }
        }
        str = new String(buffer);
        return str;
    }

    /** Rethrows {@code thrown} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] charTable = {};
}
