package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribution source that reports the stored referrer
 */

public final class ReferrerTracker implements AttributionSource {

    /**
     * Parses the key-value parameters of the referrer
     * @param referrer The referrer to be parsed
     * @return Map of the referrer parameters
     */
    static Map<String, String> parseParams(String referrer) {
        Map<String, String> params = new HashMap<>();
        for (String param : referrer.split(decryptString("").intern())) {
            try {
                String[] entry = param.split(decryptString("").intern());
                params.put(entry[0], entry[1]);
            } catch (Exception e) {
                Logger.logError(decryptString("").intern(), decryptString("").intern() + param, e);
            }
        }

        return params;
    }

    @Override
    public void fetchAttribution(Context context, AttributionCallback callback) {
        String referrer = AdUtils.getPreferences(context).getString(decryptString("").intern(), null);
        ThreadHelper.postToMainThread(new ReferrerSendTask(referrer, callback, context));
    }

    @Override
    public String getSourceName() {
        return decryptString("").intern();
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    /**
     * Stores the referrer from the given intent unless one is already stored
     * @param context Application Context
     * @param intent Intent carrying the referrer extra
     */
    public static void storeReferrer(Context context, Intent intent) {
        if (intent != null) {
            try {
                if (hasStoredReferrer(context)) {
                    return;
                }

                String referrer = intent.getStringExtra(decryptString("").intern());
                if (referrer != null) {
                    AdUtils.getPreferences(context).edit().putString(decryptString("").intern(), referrer).apply();
                }
            } catch (Throwable e) {
                Logger.logDebug(decryptString("").intern(), decryptString("").intern());
                Logger.logError(decryptString("").intern(), decryptString("").intern(), e);
            }
        }
    }

    /**
     * Checks if we have the referrer stored
     * @param context Application Context
     * @return True, if referrer has been stored. False otherwise
     */
    private static boolean hasStoredReferrer(Context context) {
        return AdUtils.getPreferences(context).getString(decryptString("").intern(), null) != null;
    }

    /**
     * Removes the stored referrer
     * @param context Application Context
     */
    static void clearReferrer(Context context) {
        AdUtils.getPreferences(context).edit().putString(decryptString("").intern(), null).apply();
    }

    private static char keyChar1 = 56814;
    private static char keyChar2 = 36958;
    private static char keyChar3 = 53687;
    private static char keyChar4 = 57051;

    private static String decryptString(String str) {
        Object chars = str;
        if (str != null) {
            chars = str.toCharArray();
            int i1 = scrambleState + 83;
            guardCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        char[] strCharArray = (char[]) chars;
        char[] decryptedCharArray = new char[strCharArray.length];
        char[] valueChars = new char[2];
        for (int i = 0; i < strCharArray.length; i += 2) {
            int i2 = scrambleState + 69;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            valueChars[0] = strCharArray[i];
            valueChars[1] = strCharArray[i + 1];
            CharCipher.transform(valueChars, keyChar1, keyChar2, keyChar3, keyChar4);
            decryptedCharArray[i] = valueChars[0];
            decryptedCharArray[i + 1] = valueChars[1];
            int i4 = guardCounter + 33;
            scrambleState = i4 % 128;
            int i5 = i4 % 2;
        }
        // the first decrypted char holds the length of the string
        return new String(decryptedCharArray, 1, decryptedCharArray[0]);
    }

    static int scrambleState = 1;
    static int guardCounter;
}
