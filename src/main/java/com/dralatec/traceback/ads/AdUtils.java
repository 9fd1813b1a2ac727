/*
 * Static helpers for clocks, preferences, dotted version strings, regular-expression and URL
 * matching, and the nested JSON object kept under impExtraKey in an ad's data. The methods share
 * no state apart from the two static keys. Most of the text and URL helpers answer a null input
 * with null, an empty list or the input unchanged instead of throwing. The preference and JSON
 * helpers need a non-null argument.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small helpers of the SDK: clocks, versions, regular expressions, URLs and the ad's
 * impression extras.
 */
public final class AdUtils {
    /**
     * The key of the impression extras in an ad's data: a hidden string, with no value here.
     */
    private static String impExtraKey;
    /**
     * The name of the SDK's preferences file: a hidden string, with no value here.
     */
    private static String preferencesName;

    private AdUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCalendarTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Compares dotted version numbers part by part; a missing or non-numeric part counts as 0.
     */
    public static int compareVersions(String first, String second) {
        // A null version becomes an empty array, so each part of the other version is compared
        // against 0.
        String[] a = first != null ? first.split("\\.") : new String[0];
        String[] b = second != null ? second.split("\\.") : new String[0];
        // Looping to the longer length pads the shorter version with zeros: "1.0" against "1"
        // gives 0. Parts compare as numbers, so "1.10" against "1.9" gives 1 because 10 > 9.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric or empty part, such as "2b" or "", becomes 0, so "1.2b" compares equal
            // to "1.0".
            return 0;
        }
    }

    public static String trimSuffix(String text, String suffix) {
        // Only one trailing copy is removed: trimSuffix("a.js.js", ".js") gives "a.js".
        if (text != null && suffix != null && text.endsWith(suffix)) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }

    public static String findFirstMatch(String text, String regex) {
        List<String> matches = findMatches(text, regex);
        return matches.isEmpty() ? null : matches.get(0);
    }

    public static List<String> findMatches(String text, String regex) {
        List<String> matches = new ArrayList<>();
        if (text != null && regex != null) {
            Matcher matcher = Pattern.compile(regex).matcher(text);
            while (matcher.find()) {
                // With a capturing group only group 1 is kept, which is null when that group did
                // not take part. Without a group the whole match is kept. An invalid regex throws
                // PatternSyntaxException.
                matches.add(matcher.groupCount() > 0 ? matcher.group(1) : matcher.group());
            }
        }
        return matches;
    }

    public static String findFirstInArray(String text, JSONArray patterns) {
        List<String> matches = collectMatches(text, patterns);
        return matches.isEmpty() ? null : matches.get(0);
    }

    public static List<String> collectMatches(String text, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        // Matches are appended in the array's order. A missing entry gives a null regex, and
        // findMatches returns nothing for it.
        for (int i = 0; patterns != null && i < patterns.length(); i++) {
            matches.addAll(findMatches(text, patterns.optString(i, null)));
        }
        return matches;
    }

    public static String getQueryParam(String url, String name) {
        return url != null && name != null ? Uri.parse(url).getQueryParameter(name) : null;
    }

    public static String getFirstUrlParam(String url, JSONArray names) {
        // The first name whose query value is non-empty wins, so a parameter that is present but
        // empty is passed over.
        for (int i = 0; names != null && i < names.length(); i++) {
            String value = getQueryParam(url, names.optString(i, null));
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    public static String getDomain(String url) {
        return url != null ? Uri.parse(url).getHost() : null;
    }

    /**
     * The URLs in the given text that hold the given part.
     */
    public static List<String> splitParts(String text, String part) {
        List<String> urls = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                // A null or empty part keeps every URL that Patterns.WEB_URL finds.
                if (TextUtils.isEmpty(part) || matcher.group().contains(part)) {
                    urls.add(matcher.group());
                }
            }
        }
        return urls;
    }

    public static void removeKeys(JSONObject json) {
        json.remove(impExtraKey);
    }

    public static JSONObject copyFields(JSONObject json) {
        JSONObject extra = json.optJSONObject(impExtraKey);
        // When the key is absent or its value is not an object, a new empty object is returned.
        return extra != null ? JsonUtils.copy(extra) : new JSONObject();
    }

    public static boolean hasNonEmptyField(JSONObject json) {
        JSONObject extra = json.optJSONObject(impExtraKey);
        // A nested object with no fields counts as absent.
        return extra != null && extra.length() > 0;
    }
}
