/*
 * Delivers a stored referrer to an attribution callback and then clears it.
 * ReferrerTracker.fetchAttribution reads the referrer from preferences and posts this task to the
 * main thread. safeRun builds a map with the raw referrer under one key plus each parsed
 * parameter, passes it to onAttribution and then calls ReferrerTracker.clearReferrer.
 * decryptString builds those keys by shifting, rotating and optionally reversing chars.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Task that sends the referrer to the callback and then clears the stored referrer
 */
final class ReferrerSendTask extends SafeRunnable {

    private static int seq = 1;
    /**
     * Subtracted from every char in decryptString after offset is added.
     */
    private static int shift = 179;
    private static int guard;

    private String referrer;
    private AttributionCallback listener;
    private Context context;

    /**
     * Constructor
     * @param referrer The referrer to send to the listener
     * @param listener The listener to call with the referrer
     * @param context Application Context
     */
    ReferrerSendTask(String referrer, AttributionCallback listener, Context context) {
        this.referrer = referrer;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void safeRun() {
        // A null referrer means none was stored, so the listener is not called and nothing is
        // cleared.
        if (referrer != null) {
            Map<String, String> extra = new HashMap<>();
            extra.put(decryptString("", 286, 8, 4, true).intern(), referrer);
            // putAll runs after the raw entry, so a parsed parameter with the same key replaces
            // it.
            extra.putAll(ReferrerTracker.parseParams(referrer));
            listener.onAttribution(decryptString("", 286, 2, 1, false).intern(), extra, null);
            // Clearing after the callback lets storeReferrer accept a new referrer later, since
            // hasStoredReferrer then finds none.
            ReferrerTracker.clearReferrer(context);

            int i = guard + 45;
            seq = i % 128;
            int i2 = i % 2;
        }
        int i6 = seq + 57;
        guard = i6 % 128;
        int i7 = i6 % 2;
    }

    private static String decryptString(String str, int offset, int length, int rotate, boolean reverse) {
        int i = seq + 59;
        guard = i % 128;
        int i10 = i % 2;

        char[] ch = (char[]) (str != null ? str.toCharArray() : str);
        char[] result = new char[length];


        for (int j = 0; j < length; j++) {
            result[j] = (char) (ch[j] + offset);
            result[j] -= shift;
        }

        // rotate left by 'rotate' places
        if (rotate > 0) {
            char[] tmp = new char[length];
            System.arraycopy(result, 0, tmp, 0, length);
            System.arraycopy(tmp, 0, result, length - rotate, rotate);
            System.arraycopy(tmp, rotate, result, 0, length - rotate);
        }

        // reverse if needed
        if (reverse) {
            int i2 = seq + 71;
            guard = i2 % 128;
            int i3 = i2 % 2;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = result[length - j - 1];
                int i4 = guard + 59;
                seq = i4 % 128;
                int i5 = i4 % 2;
            }
            return new String(reversed);
        }
        return new String(result);
    }
}
