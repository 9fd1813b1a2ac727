/*
 * Collects ad targeting values through a name-based dispatch in invoke2 and serialises them into a
 * JSONObject on request. Each recognised name either appends one value or a list of values to the
 * matching list, or sets the creative type, or returns the JSON snapshot. Appends skip empty
 * strings and entries already present, so each list keeps first-added order without duplicates.
 * The lists live on the instance and persist across calls, so the JSON reflects every call made
 * before the serialising one. Method names are compared against strings rebuilt at runtime by
 * decodeString from a shared character pool.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdTargeting extends Accessible implements EventInvoker {

    /**
     * Multiplied by the character index in decodeString, so each position of a string gets a
     * different mask. Only the low 16 bits of the product survive the final char cast.
     */
    private static long keyMultiplier = -7458652132852057332L;
    /**
     * Shared pool that every decodeString call reads from, starting at its offset. Each call's
     * offset plus length must stay within this array.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Built once during class initialisation and interned, so every log call reuses the same
     * instance.
     */
    private static final String TAG = decodeString(253, '\0', 20).intern();

    /**
     * Appends each non-empty item to target unless target already holds it, keeping source order;
     * a null source or target adds nothing. Example: items ["a","","b","a"] into target ["b"]
     * gives ["b","a"], since "" is skipped and "b" and the second "a" are already present.
     */
    private static void addUnique(List<String> items, List<String> target) {
        if (items != null) {
            for (String item : items) {
                if (target != null && !TextUtils.isEmpty(item) && !target.contains(item)) {
                    target.add(item);
                }
            }
        }
    }

    /**
     * Each list holds distinct non-empty strings in first-added order. invoke2 appends to them and
     * toJson reads them; no code here removes entries.
     */
    private List<String> keywords = new ArrayList<String>();
    private List<String> userIds = new ArrayList<String>();
    private List<String> tags = new ArrayList<String>();
    private List<String> categories = new ArrayList<String>();
    private List<String> excludedKeywords = new ArrayList<String>();
    private List<String> contentUrls = new ArrayList<String>();
    private List<String> gameIds = new ArrayList<String>();
    /**
     * Stays null until a non-null type is supplied, and toJson omits the key while it is null.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Puts a key only for a set creative type or a non-empty list, so an instance that was never
     * filled yields an empty object.
     */
    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (creativeType != null) {
                jsonObject.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());
            }

            // Keywords, categories, excluded keywords, content URLs and game IDs always go out as
            // arrays, even with one entry, unlike user IDs and tags below.
            if (keywords.size() > 0) {
                jsonObject.put(JsonKeys.KEYWORDS, new JSONArray(keywords));
            }

            // The first user ID always goes under the single key, and the full array is added only
            // when there are several. Example: ["a"] gives just the single key "a", while
            // ["a","b"] gives "a" plus the array ["a","b"]; tags follow the same rule.
            if (userIds.size() > 0) {
                jsonObject.put(JsonKeys.USER_ID, userIds.get(0));
                if (userIds.size() > 1) {
                    jsonObject.put(JsonKeys.USER_IDS, new JSONArray(userIds));
                }
            }

            if (tags.size() > 0) {
                jsonObject.put(JsonKeys.TAG, tags.get(0));
                if (tags.size() > 1) {
                    jsonObject.put(JsonKeys.TAGS, new JSONArray(tags));
                }
            }

            if (categories.size() > 0) {
                jsonObject.put(JsonKeys.CATEGORIES, new JSONArray(categories));
            }

            if (excludedKeywords.size() > 0) {
                jsonObject.put(JsonKeys.EXCLUDED_KEYWORDS, new JSONArray(excludedKeywords));
            }

            if (contentUrls.size() > 0) {
                jsonObject.put(JsonKeys.CONTENT_URLS, new JSONArray(contentUrls));
            }

            if (gameIds.size() > 0) {
                jsonObject.put(JsonKeys.GAME_IDS, new JSONArray(gameIds));
            }

        } catch (JSONException e) {
            // On failure the partly filled object is still returned, holding every key put before
            // the exception.
            Logger.logErrorQuietly(TAG, decodeString(0, '\0', 32).intern(), e);
        }

        return jsonObject;
    }

    @Override
    public final Object invoke2(String method, List<Object> args, AdRequest2 request, Scope scope) {
        // Method names are stored encoded, so dispatch by hash and then confirm with equals
        int action = -1;
        switch (method.hashCode()) {
            case -1836320845:
                if (method.equals(decodeString(32, '\u4c40', 12).intern())) {
                    action = 0;
                }
                break;
            case -1833890347:
                if (method.equals(decodeString(110, '\0', 11).intern())) {
                    action = 6;
                }
                break;
            case -1790951405:
                if (method.equals(decodeString(121, '\0', 15).intern())) {
                    action = 7;
                }
                break;
            case -1655555110:
                if (method.equals(decodeString(84, '\u525f', 11).intern())) {
                    action = 4;
                }
                break;
            case -1255404982:
                if (method.equals(decodeString(70, '\u1a93', 14).intern())) {
                    action = 3;
                }
                break;
            case -1071125348:
                if (method.equals(decodeString(154, '\0', 22).intern())) {
                    action = 9;
                }
                break;
            case -829387892:
                if (method.equals(decodeString(60, '\0', 10).intern())) {
                    action = 2;
                }
                break;
            case -747967915:
                if (method.equals(decodeString(176, '\u858f', 10).intern())) {
                    action = 10;
                }
                break;
            case -270474344:
                if (method.equals(decodeString(95, '\0', 15).intern())) {
                    action = 5;
                }
                break;
            case -189277037:
                if (method.equals(decodeString(186, '\0', 14).intern())) {
                    action = 11;
                }
                break;
            case -138999055:
                if (method.equals(decodeString(44, '\0', 16).intern())) {
                    action = 1;
                }
                break;
            case 20418827:
                if (method.equals(decodeString(226, '\u427c', 15).intern())) {
                    action = 14;
                }
                break;
            case 177098421:
                if (method.equals(decodeString(200, '\0', 11).intern())) {
                    action = 12;
                }
                break;
            case 1758597363:
                if (method.equals(decodeString(211, '\0', 15).intern())) {
                    action = 13;
                }
                break;
            case 1947965186:
                if (method.equals(decodeString(241, '\0', 12).intern())) {
                    action = 15;
                }
                break;
            case 2104387294:
                if (method.equals(decodeString(136, '\0', 18).intern())) {
                    action = 8;
                }
                break;
            default:
                break;
        }

        // A name whose hash matches no case, or whose hash matches but whose text differs, leaves
        // action at -1 and reaches the default, returning null.
        switch (action) {
            case 0:
                // Single-value actions ignore a null or empty value and a value the list already
                // holds.
                String keyword = getArg(args, 0, String.class);
                if (keywords != null && !TextUtils.isEmpty(keyword)) {
                    if (!keywords.contains(keyword)) {
                        keywords.add(keyword);
                    }
                }
                break;

            case 1:
                // List-valued actions hand the argument to addUnique, which applies the same empty
                // and duplicate filtering to each element.
                List<String> keywordList = getArg(args, 0, List.class);
                addUnique(keywordList, keywords);
                break;

            case 2:
                String userId = getArg(args, 0, String.class);
                if ((userIds != null) && (!TextUtils.isEmpty(userId))) {
                    if (!userIds.contains(userId)) {
                        userIds.add(userId);
                    }
                }
                break;

            case 3:
                List<String> userIdList = getArg(args, 0, List.class);
                addUnique(userIdList, userIds);
                break;

            case 4:
                String tag = getArg(args, 0, String.class);
                if (tags != null && !TextUtils.isEmpty(tag)) {
                    if (!tags.contains(tag)) {
                        tags.add(tag);
                    }
                }
                break;

            case 5:
                List<String> tagList = getArg(args, 0, List.class);
                addUnique(tagList, tags);
                break;

            case 6:
                String category = getArg(args, 0, String.class);
                if (categories != null && !TextUtils.isEmpty(category)) {
                    if (!categories.contains(category)) {
                        categories.add(category);
                    }
                }
                break;

            case 7:
                List<String> categoryList = getArg(args, 0, List.class);
                addUnique(categoryList, categories);
                break;

            case 8:
                String excludedKeyword = getArg(args, 0, String.class);
                if ((excludedKeywords != null) && (!TextUtils.isEmpty(excludedKeyword))) {
                    if (!excludedKeywords.contains(excludedKeyword)) {
                        excludedKeywords.add(excludedKeyword);
                    }
                }
                break;

            case 9:
                List<String> excludedKeywordList = getArg(args, 0, List.class);
                addUnique(excludedKeywordList, excludedKeywords);
                break;

            case 10:
                String contentUrl = getArg(args, 0, String.class);
                if (contentUrls != null && !TextUtils.isEmpty(contentUrl)) {
                    if (!contentUrls.contains(contentUrl)) {
                        contentUrls.add(contentUrl);
                    }
                }
                break;

            case 11:
                List<String> contentUrlList = getArg(args, 0, List.class);
                addUnique(contentUrlList, contentUrls);
                break;

            case 12:
                String gameId = getArg(args, 0, String.class);
                if (gameIds != null && !TextUtils.isEmpty(gameId)) {
                    if (!gameIds.contains(gameId)) {
                        gameIds.add(gameId);
                    }
                }
                break;

            case 13:
                List<String> gameIdList = getArg(args, 0, List.class);
                addUnique(gameIdList, gameIds);
                break;

            case 14:
                // A null argument keeps the previously chosen type, so the last non-null value
                // wins.
                Advertising.CreativeType selectedType = getArg(args, 0, Advertising.CreativeType.class);
                boolean hasType = selectedType != null;
                if (hasType) {
                    creativeType = selectedType;
                }
                break;

            case 15:
                // This is the only action that returns a value. Each call builds a fresh
                // JSONObject from the current lists, so later additions do not change an object
                // already returned.
                return toJson();

            default:
                break;
        }

        // All mutating actions and unrecognised names return null.
        return null;
    }

    /**
     * Rebuilds length characters from encodedChars, starting at offset. Each stored char is XORed
     * with keyMultiplier times its index within the string and then with key, and the char cast
     * keeps the low 16 bits. At index 0 the product is zero, so the first character depends only
     * on the stored value and key.
     */
    private static String decodeString(int offset, char key, int length) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            long tempKey = keyMultiplier * i;
            char storedChar = encodedChars[offset + i];
            int encodedValue = storedChar;
            buffer[i] = (char) ((encodedValue ^ tempKey) ^ key);
        }

        String resultText = new String(buffer);
        return resultText;
    }

}
