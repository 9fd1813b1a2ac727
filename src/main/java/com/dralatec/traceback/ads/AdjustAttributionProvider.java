/*
 * Polls the Adjust SDK for an attribution and reports it through an AttributionCallback on the
 * main thread. fetchAttribution builds a retry runnable, then posts an AttributionCheckTask that
 * asks Adjust for its attribution. When one exists, an AttributionReportTask passes the callback
 * the attribution's string fields and the Adjust id, and the shared handler and runnable are
 * cleared. Otherwise the check reposts retryRunnable every 5000 ms while retryEnabled is set. The
 * three package-visible fields are state shared with AttributionCheckTask.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.Constants;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * AttributionSource implementation using Adjust SDK.
 */
public final class AdjustAttributionProvider implements AttributionSource {

    /**
     * Read under a lock on the class object before each reschedule; setting it false stops the
     * polling loop.
     */
    boolean retryEnabled;
    Handler mainHandler;
    Runnable retryRunnable;

    private ReflectionHelper helper;

    public AdjustAttributionProvider() {
        retryEnabled = true;
        mainHandler = new Handler(Looper.getMainLooper());
        helper = new ReflectionHelper();
    }

    @Override
    public final void fetchAttribution(Context context, AttributionCallback callback) {
        // Must be assigned before the check task is posted, because that task schedules this
        // field; it repeats the same check and reschedules itself.
        retryRunnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution attr = Adjust.getDefaultInstance().getAttribution();
                    if (attr != null) {
                        if (attr != null) {
                            ThreadHelper.runOnMainThread(new AttributionReportTask(callback, attr));
                        }

                        // Clearing the handler and runnable after a report ends the polling for
                        // this provider.
                        mainHandler = null;
                        retryRunnable = null;
                        return;
                    }

                    // Locks on the class object, so every instance and AttributionCheckTask share
                    // one lock.
                    synchronized (AdjustAttributionProvider.class) {
                        if (retryEnabled) {
                            mainHandler.postDelayed(retryRunnable, 5000);
                        }
                    }
                } catch (Throwable e) {
                    // Adjust is unavailable or failed; the check is skipped.
                }
            }
        };

        new Handler(Looper.getMainLooper()).post(new AttributionCheckTask(this, callback));
    }

    @Override
    public final String getSourceName() {
        return UNSCRAMBLE("", 217, 6, 4, false).intern();
    }

    @Override
    public final String getIdentifier() {
        helper.getFinder();
        // Reads a static string field of Adjust's Constants by reflection; a null or empty value
        // makes the identifier null.
        String appKey = ReflectionUtils.findStringField(Constants.class, UNSCRAMBLE("", 187, 23, 21, false).intern());
        if (!TextUtils.isEmpty(appKey)) {
            return AdUtils.findFirstMatch(appKey, UNSCRAMBLE("", 180, 22, 7, false).intern());
        } else {
            return null;
        }
    }

    /**
     * Returns null and logs instead of throwing, so the report still reaches the callback without
     * an id.
     */
    static String fetchAdid() {
        try {
            return Adjust.getAdid();
        } catch (Throwable e) {
            Logger.logError(
                    UNSCRAMBLE("", 212, 15, 13, false).intern(),
                    UNSCRAMBLE("", 205, 24, 14, false).intern(),
                    e);
            return null;
        }
    }

    /**
     * Collects the object's declared non-null string fields into a map.
     *
     * @param object object to process
     * @return field names mapped to their string values
     */
    static Map<String, String> collectFields(Object object) {
        Map<String, String> fields = new HashMap<>();

        // Only fields declared on the runtime class are read, not inherited ones; a non-String
        // value fails the cast and is skipped by the catch.
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                if (field.get(object) != null) {
                    fields.put(field.getName(), (String) field.get(object));
                }
            } catch (Exception e) {
                // Fields that can't be read as strings are skipped.
            }
        }

        return fields;
    }

    private static int xorKey = 109;

    /**
     * Decodes an obfuscated string constant.
     */
    private static String UNSCRAMBLE(String data, int offset, int count, int rotation, boolean reverse) {
        char[] sourceData = data == null ? null : data.toCharArray();
        char[] arrayData = new char[count];

        for (int i = 0; i < count; ++i) {
            arrayData[i] = (char) (sourceData[i] + offset);
            arrayData[i] -= xorKey;
        }

        if (rotation > 0) {
            char[] tempArrayData = new char[count];
            System.arraycopy(arrayData, 0, tempArrayData, 0, count);
            System.arraycopy(tempArrayData, 0, arrayData, count - rotation, rotation);
            System.arraycopy(tempArrayData, rotation, arrayData, 0, count - rotation);
        }

        if (reverse) {
            char[] tempArrayData = new char[count];

            for (int i = 0; i < count; ++i) {
                tempArrayData[i] = arrayData[count - i - 1];
            }

            arrayData = tempArrayData;
        }

        return new String(arrayData);
    }
}
