package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

/**
 * Task to report collected attribution using callback.
 */
final class AttributionReportTask extends SafeRunnable {
    private static char firstKey = '\ua823';
    private static char secondKey = '\ua2fb';
    private static char thirdKey = '\u4b18';
    private AttributionCallback callback;
    private static char fourthKey = '\ue6b8';
    private AdjustAttribution attribution;

    /**
     * Constructor.
     *
     * @param cb listener to report the attribution to
     * @param attr attribution data
     */
    AttributionReportTask(AttributionCallback cb, AdjustAttribution attr) {
        this.callback = cb;
        this.attribution = attr;
    }

    @Override
    public final void safeRun() throws Exception {
        this.callback.onAttribution(UNSCRAMBLE("").intern(), AdjustAttributionProvider.collectFields(attribution), AdjustAttributionProvider.fetchAdid());
    }

    /**
     * Decodes an obfuscated string constant; the first decoded char holds the length.
     */
    private static String UNSCRAMBLE(String data) {
        char[] arrayData = data == null ? null : data.toCharArray();

        char[] pair = new char[2];
        char[] returnData = new char[arrayData.length];

        for (int i = 0; i < arrayData.length;) {
            pair[0] = arrayData[i];
            pair[1] = arrayData[i + 1];
            CharCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            returnData[i] = pair[0];
            returnData[i + 1] = pair[1];
            i += 2;
        }

        int size = returnData[0];

        return new String(returnData, 1, size);
    }
}
