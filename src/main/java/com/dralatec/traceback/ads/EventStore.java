package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore {
    PackageInfoHelper timestamps;
    KeyValueCache remoteStore;
    static final long retentionMillis = TimeUnit.DAYS.toMillis(30);

    private static char[] encodedChars;
    private static long decodeKey;

    private static char gridKeyChar = '\u0002';
    private static char[] gridTable = {};

    private static char blockKey0 = '\u7c5a';
    private static char blockKey1 = '\ufd03';
    private static char blockKey2 = '\u1f83';
    private static char blockKey3 = '\u61f3';

    static {
        initDecodeTable();
    }

    public EventStore(Context context) {
        timestamps = new PackageInfoHelper(context);
        remoteStore = new KeyValueCache(context, decodeString(0, '\u5338', 30).intern(), decodeString(30, '\uad2e', 29).intern());
    }

    public PackageInfoHelper getTimestamps() {
        return timestamps;
    }

    public void storeEntry(String advertiserId, long timestampMillis, JSONObject eventData) {
        JSONObject copy = JsonUtils.copyJson(eventData, true);
        long expireTimestampMillis = timestampMillis + retentionMillis;
        try {
            copy.put(decodeString(59, '\0', 9).intern(), expireTimestampMillis);
            copy.put(decodeString(68, '\u94bc', 3).intern(), timestampMillis);
            copy.put(decodeString(71, '\u415b', 4).intern(), false);
        } catch (JSONException jsonException) {
            Logger.logDebugQuietly(decodeString(75, '\ubeac', 17).intern(), decodeString(92, '\0', 38).intern() + jsonException.getLocalizedMessage());
        }
        remoteStore.putValue(decodeString(181, '\u39f3', 19).intern() + advertiserId, copy.toString());
    }

    public void loadEntries(final Callback2 callback) {
        remoteStore.getAllAsync(decodeString(181, '\u39f3', 19).intern() + decodeString(130, '\u86b2', 1).intern(), new KeyValueCache.MapCallback() {
            @Override
            public void onMapLoaded(HashMap<String, String> in) {
                final HashMap<String, JSONObject> out = new HashMap<>();
                List<String> advertisers = new ArrayList<>();

                for(String packedKey : in.keySet()) {
                    advertisers.add(packedKey.substring(decodeString(181, '\u39f3', 19).intern().length()));
                }

                timestamps.filterInstalledPackages(advertisers, new PackageInfoHelper.PackageNamesCallback() {
                    @Override
                    public void onNamesFiltered(List<String> installed) {
                        for (String advertisersId : installed) {
                            String jsonString = in.get(keyFor(advertisersId));
                            long installDate = timestamps.getFirstInstallTime(advertisersId);

                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                if (installDate > 0) {
                                    jsonObject.put(decodeBlockString("").intern(), installDate - (jsonObject.getLong(decodeBlockString("").intern()) - retentionMillis));
                                } else {
                                    jsonObject.put(decodeBlockString("").intern(), System.currentTimeMillis() - (jsonObject.getLong(decodeBlockString("").intern()) - retentionMillis));
                                }
                                jsonObject.put(decodeBlockString("").intern(), timestamps.getFirstInstallTime(advertisersId));
                                out.put(advertisersId, jsonObject);
                            } catch (JSONException e) {
                                Logger.logDebugQuietly(decodeBlockString("").intern(), decodeBlockString("").intern() + e.getLocalizedMessage());
                            }

                            // Delete all data for advertisers_id's that seem to belong to packages that are installed.
                            remoteStore.removeValueAsync(keyFor(advertisersId));
                        }

                        // Delete all data for advertisers_id's that are known to have expired.
                        for(String expiredKey : collectExpiredKeys(in)) {
                            remoteStore.removeValueAsync(expiredKey);
                        }

                        callback.onLoaded(out);
                    }
                });
            }
        });
    }

    public void refreshEntry(final String advertiserId, final long timestampMillis) {
        final String key = decodeString(181, '\u39f3', 19).intern() + advertiserId;
        final EventStore tempThis = this;
        remoteStore.getValueAsync(key, new KeyValueCache.StringCallback() {
            @Override
            public void onValueLoaded(String in) {
                if (in == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(in);

                    jsonObject.put(decodeGridString("", 3, (byte) 71).intern(), timestampMillis);
                    jsonObject.remove(decodeGridString("", 4, (byte) 36).intern());

                    tempThis.remoteStore.putValueAsync(key, jsonObject.toString());

                } catch (JSONException jsonException) {
                    // malformed entries are left as they are
                }
            }
        });
    }

    public static String keyFor(String advertisersId) {
        return decodeString(181, '\u39f3', 19).intern() + advertisersId;
    }

    static List<String> collectExpiredKeys(Map<String, String> kvPairs) {
        List<String> expiredKeys = new ArrayList<>();

        for(String key : kvPairs.keySet()) {
            try {
                JSONObject jsonObject = new JSONObject(kvPairs.get(key));

                if(System.currentTimeMillis() > jsonObject.optLong(decodeString(59, '\0', 9).intern())) {
                    expiredKeys.add(key);
                }
            } catch (JSONException jsonException) {
                Logger.logDebugQuietly(decodeString(75, '\ubeac', 17).intern(), decodeString(131, '\0', 50).intern() + jsonException.getLocalizedMessage());
            }
        }

        return expiredKeys;
    }

    // XOR-decodes a slice of the encoded character table
    static String decodeString(int offset, char key, int length) {
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(decoded);
    }

    static void initDecodeTable() {
        encodedChars = new char[]{};
        decodeKey = -1883476482355533435L;
    }

    // Decodes two characters at a time using positions in a square character grid
    private static String decodeGridString(String encoded, int length, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = gridTable;
        char gridKey = gridKeyChar;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[next] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.rowOf(first, gridKey);
                    int firstColumn = GridCipher.columnOf(first, gridKey);
                    int secondRow = GridCipher.rowOf(second, gridKey);
                    int secondColumn = GridCipher.columnOf(second, gridKey);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirst = GridCipher.shift(firstColumn, gridKey);
                            int shiftedSecond = GridCipher.shift(secondColumn, gridKey);
                            int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirst, gridKey);
                            int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecond, gridKey);
                            decoded[index] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, gridKey);
                            int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, gridKey);
                            decoded[index] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                        }
                    } else {
                        int shiftedFirst = GridCipher.shift(firstRow, gridKey);
                        int shiftedSecond = GridCipher.shift(secondRow, gridKey);
                        int firstIndex = GridCipher.cellIndex(shiftedFirst, firstColumn, gridKey);
                        int secondIndex = GridCipher.cellIndex(shiftedSecond, secondColumn, gridKey);
                        decoded[index] = table[firstIndex];
                        decoded[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }

    // Decrypts character pairs; the first decoded character holds the string length
    private static String decodeBlockString(String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        for (int index = 0; index < source.length; index += 2) {
            pair[0] = source[index];
            int next = index + 1;
            pair[1] = source[next];
            PairCipher.decryptBlock(pair, blockKey0, blockKey1, blockKey2, blockKey3);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    public interface Callback2 {
        void onLoaded(Map<String, JSONObject> in);
    }
}
