/*
 * Turns ad lifecycle callbacks into JSON payloads and hands them to an AdEventSender. The basic
 * payload holds an id from the ad object's hash code, the ad type and a fixed name. The extended
 * payload adds the ad source and an advertiser id type. A display sends both payloads, and errors
 * and warnings send only the extended one. A JSONException is logged and the partly filled object
 * is still sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {

    private final AdEventSender sender;

    public AdEventReporter(AdEventSender aeSender) {
        sender = aeSender;
    }

    public final void logAdEvent(Object nms, Advertising.AdType adType, String adSource) {
        // The display is reported before the status change, and each call builds a fresh object,
        // so the two callbacks never share an instance.
        sender.onAdDisplayed(buildAdJson(nms, adType));
        sender.onAdStatusChanged(buildAdJsonWithSource(nms, adType, adSource));
    }

    public final void logAdError(Object nms, Advertising.AdType adType, String adSource) {
        sender.onAdError(buildAdJsonWithSource(nms, adType, adSource));
    }

    public final void logAdWarning(Object nms, Advertising.AdType adType, String adSource) {
        sender.onAdStopped(buildAdJsonWithSource(nms, adType, adSource));
    }

    private static JSONObject buildAdJson(Object nms, Advertising.AdType adType) {
        JSONObject jsonObject = new JSONObject();

        try {
            // nms must not be null because its hashCode supplies the id; equal hash codes give
            // equal ids, and a hash of 255 becomes "ff".
            jsonObject.put(AdJsonKeys.AD_ID_KEY, Integer.toHexString(nms.hashCode()));
            jsonObject.put(AdJsonKeys.AD_TYPE_KEY, (adType != null) ? adType.getValue() : null);
            jsonObject.put(AdJsonKeys.AD_NAME_KEY, decodeKey(0, '\0', 10).intern());
        } catch (JSONException e) {
            Logger.logError(decodeKey(10, '\0', 26).intern(), decodeKey(36, '\ube02', 25).intern(), e);
        }

        return jsonObject;
    }

    private static JSONObject buildAdJsonWithSource(Object nms, Advertising.AdType adType, String adSource) {
        // Building on the basic payload keeps the id, type and name keys the same as in the
        // display event.
        JSONObject jsonObject = buildAdJson(nms, adType);

        try {
            jsonObject.put(AdJsonKeys.ADVERTISER_ID_KEY, adSource);
            jsonObject.put(AdJsonKeys.ADVERTISER_ID_TYPE_KEY, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.logError(decodeKey(10, '\0', 26).intern(), decodeKey(61, '\0', 29).intern(), e);
        }

        return jsonObject;
    }

    private static char[] charTable = {};
    private static long seed = -1237440216491892832L;

    /**
     * Each output char is the table entry at rowStart + i XORed with i times seed, cut to 16 bits,
     * and with base; rowStart plus length must stay within charTable.
     */
    private static String decodeKey(int rowStart, char base, int length) {
        char[] result = new char[length];

        for (int i = 0; i < length; ++i) {
            result[i] = (char) (charTable[rowStart + i] ^ (i * seed) ^ base);
        }

        return new String(result);
    }
}
