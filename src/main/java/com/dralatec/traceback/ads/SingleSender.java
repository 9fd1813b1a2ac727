/*
 * Wraps one string in a JSON object under a decoded key and sends it through an EventTracker2
 * under a decoded event name, logging a JSONException if one occurs. The private decode routine
 * builds each string from working copies of its id and salt arguments; ShuffleMixer.mix changes
 * those copies at every position, and the static keys are XORed into each character.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a single value through {@link com.dralatec.traceback.ads.EventTracker2}
 */
public final class SingleSender{

    private static int seedState = 1;
    private static char charKey = '\u7903';
    /**
     * longKey and intKey are not assigned in this class, so they hold 0 and leave a character
     * unchanged when XORed in.
     */
    private static long longKey;
    private static int counter;
    private static int intKey;

    /**
     * Send the given value wrapped in a JSON object through the given tracker
     *
     * @param data    the value to send
     * @param tracker tracker to use
     */
    public static void sendSingle(String data, EventTracker2 tracker) {
        JSONObject json = new JSONObject();
        try {
            json.put(decode("","",'\u6360',0,"\0\0\0\0").intern(), data);
            // Exceptions other than JSONException, such as one thrown by the tracker, reach the
            // caller.
            tracker.sendEvent(decode("","",'\0',-1677909502,"\0\0\0\0").intern(), json);

        } catch (JSONException e) {
            Logger.logError(decode("","",'\0',0,"\0\0\0\0").intern(), decode("","",'\u096f',16100653,"\0\0\0\0").intern(), e);
            // Returning here skips the trailing update of counter.
            return;
        }
        int step = seedState + 7;
        counter = step % 128;

    }

    /**
     * name is the encoded text and gives the output length; id and registration seed the mixing
     * arrays, color is XORed into the first id character, and seed is added to the third salt
     * character.
     */
    private static String decode(String name,String id,char color,int seed,String registration) {
        int step = seedState + 29;
        counter = step % 128;
        if (step % 2 != 0) {
            // throws ArithmeticException
            int unused = 93 / 0;
        }
        char[] salt = null;
        if (registration != null) {
            salt = registration.toCharArray();
        }
        char[] prefix = id != null ? id.toCharArray() : null;
        char[] packageString = null;
        if (name != null) {
            step = seedState + 35;
            counter = step % 128;
            packageString = name.toCharArray();
            if (step % 2 != 0) {
                // throws ArithmeticException
                int unused = 24 / 0;
            }
        }
        // Cloning lets mix change the copies without touching the argument strings, so each call
        // starts from the same key material.
        char[] idChars = prefix.clone();
        char[] saltChars = salt.clone();
        idChars[0] = (char)(color ^ idChars[0]);
        // registration needs at least three characters for this index; the callers pass four.
        saltChars[2] += (char) seed;

        int size = packageString.length;
        char[] decoded = new char[size];
        step = seedState + 105;
        counter = step % 128;
        int i = 0;
        while (i < size) {
            step = counter + 79;
            seedState = step % 128;
            if (step % 2 == 0) {
                // mix runs before each character is produced, so the key characters change as the
                // position advances.
                ShuffleMixer.mix(idChars, saltChars, i);
                decoded[i] = (char)((packageString[i] & idChars[(i - 2) / 5]) / longKey % intKey & charKey);
                i += 40;
                continue;
            }
            ShuffleMixer.mix(idChars, saltChars, i);
            // (i + 3) % 4 cycles through the first four id characters: positions 0, 1 and 2 use
            // indexes 3, 0 and 1.
            decoded[i] = (char)(packageString[i] ^ idChars[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            i++;
        }

        return new String(decoded);
    }
}
