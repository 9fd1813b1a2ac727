/*
 * Builds the JSON parameter object for a request from install and update times, a ping flag,
 * config state flags and the user id, then merges in the ad session's ad data and strings. Keys
 * and log texts come from a decoder that XORs chars of a static table with i times a fixed long
 * and a per-call char. When the config is pending, the object is dispatched to the tracker before
 * the session data is merged into it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsBuilder {

    public static JSONObject buildParams(final String userId,
                                         final AnalyticsTracker tracker,
                                         final AdSession2 adSession,
                                         final PackageInfoHelper packageInfoHelper,
                                         final Context context,
                                         final boolean ping,
                                         final ConfigHolder config) {

        final JSONObject params = new JSONObject();

        final long firstInstallTime = packageInfoHelper.getFirstInstallTime(context.getPackageName());
        final long lastUpdateTime = packageInfoHelper.getLastUpdateTime(context.getPackageName());

        try {
            // Non-positive times are left out, so the key is absent rather than zero.
            if (firstInstallTime > 0) {
                params.put(decodeString(0, '\0', 3).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                params.put(decodeString(3, '\0', 3).intern(), lastUpdateTime);
            }

            if (ping) {
                params.put(decodeString(6, '\u1f37', 2).intern(), true);
            }

            // Each of these four flags is written in only one state (locked when true, the other
            // three when false) and omitted otherwise.
            if (config.isLocked()) {
                params.put(decodeString(8, '\0', 5).intern(), true);
            }

            if (!config.isReady()) {
                params.put(decodeString(13, '\ubd82', 5).intern(), false);
            }

            if (!config.isEnabled()) {
                params.put(decodeString(18, '\u4170', 6).intern(), false);
            }

            if (!config.isPending()) {
                params.put(decodeString(24, '\0', 5).intern(), false);
            }

            params.put(decodeString(29, '\uc060', 4).intern(), userId);
        } catch (JSONException e) {
            Logger.logErrorQuietly(decodeString(33, '\0', 23).intern(), decodeString(56, '\0', 51).intern(), e);
        }
        // Pending is read again here, after the puts, to decide on dispatch.
        if (config.isPending()) {
            tracker.dispatch(context, params);
        }
        JsonUtils.merge(params, adSession.getAdDataJson());
        JsonUtils.merge(params, adSession.getStringsJson());
        return params;
    }

    private static char[] encodedChars = {};
    private static long xorKey = -4568641445029733253L;
    private static int cursor = 1;
    private static int cursorTemp = 0;

    // Decodes param3 characters of the embedded table starting at param.
    private static String decodeString(int param, char param2, int param3) {
        int k = cursorTemp;
        cursor = (k + 91) % 128;
        char[] data = new char[param3];
        int i = 0;
        while (i < param3) {
            k = cursorTemp;
            cursor = (k + 115) % 128;
            // Char i is table[param+i] XOR the low 16 bits of i*xorKey XOR param2. At i = 0 the
            // product is zero, so the first char is just table[param] ^ param2.
            data[i] = (char) ((((int) encodedChars[(int) (param + i)]) ^ (long) (i * xorKey)) ^ param2);
            i++;
        }

        String returnValue = new String(data);

        k = cursor;
        cursorTemp = (k + 93) % 128;

        return returnValue;
    }


}
