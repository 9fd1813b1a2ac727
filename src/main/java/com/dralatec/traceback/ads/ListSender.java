/*
 * Forwards lists of strings to an EventTracker2 as one event whose payload is a JSON object
 * holding a JSON array of the entries. sendChunked first drops entries longer than 50 characters
 * and logs each one, while sendList forwards the list as given. Both build the payload in toJson,
 * take their tag and message strings from the private decode routine, and report caught exceptions
 * through ErrorLogger. The static fields are shared by every method: seedState and counter are
 * rewritten modulo 128 as calls run, and cipherKey feeds decode.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends list data through {@link com.dralatec.traceback.ads.EventTracker2}
 */
public final class ListSender{

    /**
     * Mixed into every character decode produces; after the XOR the cast to char keeps only the
     * low 16 bits of the result.
     */
    private static long cipherKey = -4768620009349732576L;
    /**
     * seedState and counter are shared by all static methods; each update takes a non-negative sum
     * modulo 128, so they stay within 0 to 127.
     */
    private static int seedState = 1;
    private static int counter;

    /**
     * Send the entries of at most 50 characters through the given tracker;
     * longer entries are logged and skipped
     *
     * @param data list to send
     * @param tracker tracker to use
     */
    public static void sendChunked(List<String> data, EventTracker2 tracker) {
        try {
            // Collects the entries that pass the length check, in their original order.
            List<String> currentBulk = new ArrayList<String>();

            Iterator<String> it = data.iterator();
            int step = seedState + 71;
            counter = step % 128;
            while (it.hasNext()) {
                String event = it.next();
                // The limit is inclusive: a 50-character entry is kept and a 51-character entry is
                // dropped.
                if (event.length() > 50) {
                    // The debug message places the rejected entry between two decoded pieces of
                    // text.
                    Logger.logDebug(decode("").intern(), decode("").intern() + event + decode("").intern());
                    step = counter + 41;
                    seedState = step % 128;
                } else {
                    currentBulk.add(event);
                }
            }
            String tag = decode("").intern();

            // If we have accumulated any data to send - send it
            if (currentBulk.size() > 0) {
                step = counter + 105;
                seedState = step % 128;
                // A single event carries every kept entry; for example ["a", a 60-character
                // string, "b"] is sent as the array ["a","b"].
                tracker.sendEvent(tag, toJson(currentBulk));
            }
            step = seedState + 105;
            counter = step % 128;

        } catch (Exception e) {
            // Any exception, including one from the tracker or from a null list, is reported with
            // the list appended to the message and is not rethrown.
            ErrorLogger.logInternal(decode("").intern(), decode("").intern() + data, e, true, false, true);
        }
    }

    /**
     * Send one list of events through the given tracker
     *
     * @param data    list to send
     * @param tracker tracker to use
     */
    public static void sendList(List<String> data, EventTracker2 tracker) {
        int step = seedState + 19;
        counter = step % 128;
        try {
            String tag = decode("").intern();
            if (step % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            // If we have accumulated any data to send - send it
            if (data != null && data.size() > 0) {
                tracker.sendEvent(tag, toJson(data));
                step = counter + 33;
                seedState = step % 128;
            }
        } catch (Exception e) {
            ErrorLogger.logInternal(decode("").intern(), decode("").intern() + data, e, true, false, true);
            // Returning here skips the state update that follows the try block.
            return;
        }
        step = counter + 97;
        seedState = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns an empty JSONObject for a null or empty list; otherwise the object maps one decoded
     * key to an array of the entries in iteration order.
     */
    private static JSONObject toJson(List<String> list) {
        JSONObject object = new JSONObject();
        if (list != null && list.size() != 0) {
            JSONArray array = new JSONArray();

            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                int step = counter + 59;
                seedState = step % 128;
                array.put(it.next());
                step = seedState + 55;
                counter = step % 128;
            }

            try {
                object.put(decode("").intern(), array);
            } catch (JSONException e) {
                // The JSONException is only logged, so the caller gets back an object without the
                // array.
                Logger.logDebug(decode("").intern(), decode("").intern() + e.getLocalizedMessage());
            }
        }
        return object;
    }

    /**
     * The first character of the input serves as a multiplier, and each later character at
     * position i is XORed with cipherKey and i times that multiplier, so a 4-character input gives
     * a 3-character result.
     */
    private static String decode(String pkg) {
        int step = counter + 1;
        seedState = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException
            int unused = 93 / 0;
        }
        char[] packageString = null;
        if (pkg != null) {
            step = seedState + 123;
            counter = step % 128;
            packageString = pkg.toCharArray();
        }
        char prefix = packageString[0];
        char[] decoded = new char[packageString.length - 1];
        int i = 1;
        while (i < packageString.length) {
            step = counter + 69;
            seedState = step % 128;
            // i * prefix is computed as an int and widened to long before it is XORed with
            // cipherKey.
            decoded[i - 1] = (char)(cipherKey ^ i * prefix ^ packageString[i]);
            i++;
            step = counter + 117;
            seedState = step % 128;
        }

        return new String(decoded);
    }

}
