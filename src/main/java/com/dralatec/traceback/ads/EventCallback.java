/*
 * Handles the cache lookup for one attribution event. When the stored hash differs from the
 * current data's hash, or no hash is stored, it saves the new hash and sends the built payload
 * through the owner's settings tracker. Each instance carries the values captured in
 * AnalyticsTracker.initialize.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class EventCallback implements KeyValueCache.StringCallback {

    private static int maskInt;
    private static long maskLong;
    private static char maskChar = '\ua4de';

    private AnalyticsTracker owner;
    private String mapHash;
    private String eventName;
    private Map params;
    private String moduleKey;
    private String sourceId;

    EventCallback(AnalyticsTracker owner, String mapHash, String eventName, Map data, String moduleKey, String id) {
        this.owner = owner;
        this.mapHash = mapHash;
        this.eventName = eventName;
        this.params = data;
        this.moduleKey = moduleKey;
        this.sourceId = id;
    }

    @Override
    public void onValueLoaded(String value) {
        // A matching stored hash means this data was already sent for this event; an empty or
        // missing value counts as new.
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(mapHash))
                return;
        }
        // The hash is written before the event is sent, so an exception from sendEvent does not
        // undo the write, and the same data is not sent again.
        owner.requester.putValueAsync(decode("", "", '\u8259', 0, "\0\0\0\0").intern() + eventName, mapHash);

        owner.settings.sendEvent(
                decode("", "", '\0', -1048072779, "\0\0\0\0").intern(),
                AnalyticsTracker.buildPayload(eventName, params, moduleKey, sourceId)
        );
    }

    // Decodes an obfuscated string with a keystream derived from the two key arrays.
    private static String decode(String data, String key, char seed, int offset, String counterSeed) {
        // maskInt and maskLong are never assigned, so they stay zero. Each output char is
        // therefore the data char XORed with a StreamCipher state char and maskChar.
        char[] counterChars = counterSeed != null ? counterSeed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] state = keyChars.clone();
        char[] counter = counterChars.clone();
        // The first key char is mixed with the seed, and the third counter char is shifted by the
        // offset, before the keystream steps begin.
        state[0] = (char) (seed ^ state[0]);
        counter[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            StreamCipher.step(state, counter, i);
            result[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
