/*
 * Turns ad lifecycle callbacks into JSON events and forwards each one to an AdEventSender. Each of
 * the four report methods builds its payload with buildEventJson and hands it to the matching sink
 * callback. The payload is a copy of the incoming event with one key removed, then merged with
 * fields for id, source, kind, ad type and one flag set to true.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter2 {
    private final AdEventSender sink;

    public AdEventReporter2(AdEventSender sink) {
        this.sink = sink;
    }

    public final void reportLoaded(String source, Advertising.AdType type, JSONObject event) {
        sink.onAdLoaded(buildEventJson(source, type, event));
    }

    public final void reportClicked(String source, Advertising.AdType type, JSONObject event) {
        sink.onAdClicked(buildEventJson(source, type, event));
    }

    public final void reportClosed(String source, Advertising.AdType type, JSONObject event) {
        sink.onAdClosed(buildEventJson(source, type, event));
    }

    public final void reportFailed(String source, Advertising.AdType type, JSONObject event) {
        sink.onAdFailed(buildEventJson(source, type, event));
    }

    private static JSONObject buildEventJson(String source, Advertising.AdType type, JSONObject event) {
        JSONObject output = new JSONObject();

        // The try covers only the puts, so the copy and merge below still run if a put fails.
        try {
            String id = event.optString(Keys.ID);
            if (TextUtils.isEmpty(id)) {
                // With no id in the event, one is derived from the source and type text; a hash
                // code of -1, for example, becomes "ffffffff", since toHexString prints the bits
                // unsigned.
                id = Integer.toHexString((source + type).hashCode());
            }

            output.put(Keys.ID, id);
            output.put(Keys.SOURCE, source);
            output.put(Keys.KIND, decodeString("").intern());
            output.put(Keys.AD_TYPE, type.getValue());
            output.put(decodeString("").intern(), true);
        } catch (JSONException e) {
            // a failed put leaves the remaining fields out
        }

        JSONObject merged = JsonUtils.copy(event);
        // The key is removed from the copy of the event before the built fields are merged in.
        merged.remove(Keys.EXCLUDED);
        JsonUtils.merge(merged, output);
        return merged;
    }

    // Decodes two characters at a time; the first decoded character holds the length.
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        char[] result = new char[chars.length];
        char[] buffer = new char[2];
        int i = 0;

        while (i < chars.length) {
            buffer[0] = chars[i];
            buffer[1] = chars[i + 1];
            // The pair is rewritten in place in buffer using four fixed characters, then copied
            // back to the same two positions.
            CharCipher.decodeChars(buffer, '\u94b1', '\uf038', '\u807f', '\u6df7');
            result[i] = buffer[0];
            result[i + 1] = buffer[1];
            i += 2;
        }

        int length = result[0];
        // Only the characters after the length prefix, up to that count, form the string.
        String decoded = new String(result, 1, length);

        return decoded;
    }
}
