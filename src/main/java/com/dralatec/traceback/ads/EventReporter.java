package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    private static char[] keyChars = new char[]{};
    private static long keyMask = 3900539082122134234L;
    // Obfuscation counters; the parity checks against them never fail in normal flow.
    private static int opCounter = 1;
    private static int stepCounter;

    public static void reportEvent(String sessionId, double durationSeconds, String adFormat, EventTracker2 tracker) {
        JSONObject event = new JSONObject();
        try {
            event.put(EventReporter.decryptChars(0, '\u9379', 4).intern(), sessionId);
            event.put(EventReporter.decryptChars(4, '\u931e', 5).intern(), durationSeconds);
            event.put(EventReporter.decryptChars(9, '\uacf7', 4).intern(), adFormat);
            tracker.sendEvent(EventReporter.decryptChars(13, '\u0000', 13).intern(), event);
        } catch (JSONException e) {
            Logger.logError(EventReporter.decryptChars(26, '\u017c', 15).intern(),
                    EventReporter.decryptChars(41, '\u0000', 23).intern(),
                    e);
            return;
        }
        int step = EventReporter.stepCounter + 61;
        EventReporter.opCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static String decryptChars(int offset, char salt, int length) {
        int step = EventReporter.opCounter + 25;
        EventReporter.stepCounter = step % 128;
        int index = 0;
        char[] chars;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        }
        else {
            chars = new char[length];
        }

        for (; index < length; index++) {
            int next = EventReporter.stepCounter + 47;
            EventReporter.opCounter = next % 128;
            chars[index] = (char) (int) (EventReporter.keyChars[offset + index] ^ index * EventReporter.keyMask ^ salt);
        }

        return new String(chars);
    }
}
