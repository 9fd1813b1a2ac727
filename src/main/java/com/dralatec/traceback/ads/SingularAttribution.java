/*
 * Attribution source backed by the Singular SDK. fetchAttribution posts a FetchRunnable to the
 * main looper, and that runnable and later RetryRunnables call requestAttributionData. That method
 * reads a boolean field of Singular by reflection and, when it is true, registers an
 * AttributionHandler with Singular.getAttributionData. The package-private fields are state shared
 * with those runnables.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

public final class SingularAttribution implements AttributionSource {

    private static long stringKey = -4599853586635502437L;

    /**
     * fetched is set by AttributionDispatch after delivery; attributionEnabled is set here after a
     * successful read; retryCount is incremented by RetryRunnable.
     */
    boolean fetched = false;
    boolean attributionEnabled = false;
    int retryCount = 0;

    ReflectionHelper reflection = new ReflectionHelper();

    @Override
    public String getSourceName() {
        return decode("").intern();
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public void fetchAttribution(Context ctx, AttributionCallback callback) {
        // Posting to the main looper makes FetchRunnable run on the main thread whichever thread
        // calls this.
        new Handler(Looper.getMainLooper())
                .post(new FetchRunnable(this, callback));
    }

    // Asks Singular for the attribution data once its boolean flag field reports it is started.
    void requestAttributionData(AttributionCallback callback) {
        try {
            Field enabledField = reflection.getFinder()
                    .findFieldByCriteria(Singular.class, boolean.class, 0, true, 0, 0,
                            false, 0);
            enabledField.setAccessible(true);
            // Field.get ignores its argument when the field is static. The Boolean is unboxed to
            // decide whether to request data.
            boolean started = (Boolean) enabledField.get(enabledField.getName());
            // This is set before the started check, so a read returning false still lets
            // RetryRunnable try again.
            attributionEnabled = true;

            if (!started) {
                return;
            }

            Singular.getAttributionData(new AttributionHandler(this, callback));
        } catch (Throwable e) {
            ErrorLogger.logMessage(decode("").intern(), decode("").intern(),
                    decode("").intern(), e);
        }
    }

    // Decodes an obfuscated string constant: the first char is the seed for the rest.
    static String decode(String s) {
        char[] encoded = s.toCharArray();
        char seed = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int n = 1; n < encoded.length; n++) {
            decoded[n - 1] = (char) (encoded[n] ^ n * seed ^ stringKey);
        }
        return new String(decoded);
    }
}
