package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public abstract class AttributionTracker implements AttributionSource {
    // The number of times we've retried initialization
    int retryCount;

    // Whether we should keep retrying. This is cleared when an attempt throws.
    boolean retryEnabled;

    // The reflection helper used to scan the tracker for listener fields
    ReflectionHelper updateHooks;

    // The reflection helper used to find the tracker instance and to list fields
    ReflectionHelper attributionHooks;

    AttributionTracker() {
        retryEnabled = true;
        retryCount = 0;
        updateHooks = new ReflectionHelper();
        attributionHooks = new ReflectionHelper();
    }

    /**
     * Obtain the proper tracker instance based on the availability of the Kochava classes.
     *
     * @return the tracker instance that can be used to bind to the currently available Kochava
     * classes.
     */
    public static AttributionTracker getInstance() {
        // Check whether the listener classes can be referenced directly
        if (Prode.isEnabled()) {

            // We can refer to them directly
            return new DirectTracker();

        } else {

            // We cannot refer to the classes directly, so use reflection instead
            return new ReflectionTracker();

        }
    }

    /**
     * Get the currently set Kochava device ID.
     *
     * @return the currently set Kochava device ID.
     */
    private static String fetchDeviceId() {
        try {
            // Obtain the device ID
            return Tracker.getDeviceId();
        } catch (Throwable e) {
            Logger.logError(
                    decodeString("", 16, (byte) 101).intern(),
                    decodeString("", 31, (byte) 11).intern(),
                    e
            );

            //noinspection ConstantConditions
            return null;
        }
    }

    @Override
    public final String getIdentifier() {
        // This component is identified by the Kochava SDK version
        return AdUtils.findFirstMatch(Tracker.getVersion(),
                decodeString("", 22, (byte) 85).intern());
    }

    @Override
    public final String getSourceName() {
        // The name of this attribution source
        return decodeString("", 7, (byte) 41).intern();
    }

    static void reportAttribution(final AttributionCallback callback) {
        // Check if we have an attribution available yet, and fetch it if we do
        final String attribution = Tracker.getAttribution();

        // Are we ready to process the attribution?
        if (attribution != null) {
            final Map<String, String> data = new HashMap<>();
            data.put(decodeString("", 4, (byte) 100).intern(), attribution);

            // Report the attribution together with the device ID
            ThreadHelper.runOnMainThread(new SafeRunnable() {
                // The keys of the block cipher that protects the report tag
                private static final char KEY_0 = '\u4066';
                private static final char KEY_1 = '\udb13';
                private static final char KEY_2 = '\u8dfb';
                private static final char KEY_3 = '\uf7c0';

                @Override
                public final void safeRun() throws Exception {
                    callback.onAttribution(
                            decodeTag("").intern(),
                            data,
                            fetchDeviceId()
                    );
                }

                private String decodeTag(String encoded) {
                    char[] input = encoded != null ? encoded.toCharArray() : null;
                    char[] decoded = new char[input.length];
                    char[] block = new char[2];

                    // Decrypt the input two characters at a time
                    for (int i = 0; i < input.length; i += 2) {
                        block[0] = input[i];
                        block[1] = input[i + 1];
                        CharPairCipher.decrypt(block, KEY_0, KEY_1, KEY_2, KEY_3);
                        decoded[i] = block[0];
                        decoded[i + 1] = block[1];
                    }

                    // The first decoded character holds the length of the text
                    return new String(decoded, 1, decoded[0]);
                }
            });
        }
    }

    /**
     * Check whether the attribution listener class is available.
     *
     * @return whether the attribution listener class is available.
     */
    final boolean hasListenerClass() {
        // Check whether the class can be obtained
        try {
            getListenerClass();
            return true;
        } catch (ClassNotFoundException ignore) {
            return false;
        }
    }

    /**
     * Check whether the attribution update listener class is available.
     *
     * @return whether the attribution update listener class is available.
     */
    final boolean hasUpdateListenerClass() {
        // Check whether the class can be obtained
        try {
            getUpdateListenerClass();
            return true;
        } catch (ClassNotFoundException ignore) {
            return false;
        }
    }

    @Override
    public final void fetchAttribution(Context ctx, AttributionCallback callback) {
        // Run the initial attribution task on the main thread
        new Handler(Looper.getMainLooper()).post(new InitialAttributionTask(this, callback));
    }

    /**
     * Get the update listener class.
     *
     * @return the update listener class.
     * @throws ClassNotFoundException if the update listener class cannot be found.
     */
    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    /**
     * Get the listener class.
     *
     * @return the listener class.
     * @throws ClassNotFoundException if the listener class cannot be found.
     */
    protected abstract Class getListenerClass() throws ClassNotFoundException;

    static String decodeString(String input, int start, byte offset) {
        // Create a mutable form of the input string
        char[] result = input != null ? input.toCharArray() : null;

        char[] table = alphabet;
        char mask = keyMask;

        // Take the input characters as pairs and transform them to the output array range
        int pair = start % 2;
        char[] output = new char[start];
        char[] block = new char[2];

        // If an odd number of characters is requested, start by handling the final character
        if (pair != 0) {
            output[--start] = (char) (result[start] - offset);
        }

        // Iterate the pairs of characters
        for (int i = 0; i < (start > 1 ? start : 0); i += 2) {
            // Store the pair in the block
            block[0] = result[i];
            block[1] = result[i + 1];

            // If both characters of the pair match, only shift both of them by the offset
            if (block[0] == block[1]) {
                output[i] = (char) (block[0] - offset);
                output[i + 1] = (char) (block[1] - offset);
            } else {
                // Obtain the row and column of the first character of the block
                int row1 = CharTable.rowOf(block[0], mask);
                int col1 = CharTable.colOf(block[0], mask);

                // Get the row and column of the second character of the block
                int row2 = CharTable.rowOf(block[1], mask);
                int col2 = CharTable.colOf(block[1], mask);

                // If both characters are in the same column, invert their rows
                if (col1 == col2) {
                    // Calculate the inverted rows. Reuse the columns as they are already correct.
                    row1 = CharTable.invertIndex(row1, mask);
                    row2 = CharTable.invertIndex(row2, mask);

                    // Apply the inverted row to the original column
                    int character1 = CharTable.shiftIndex(row1, col1, mask);
                    int character2 = CharTable.shiftIndex(row2, col2, mask);

                    // Store the characters in the output
                    output[i] = table[character1];
                    output[i + 1] = table[character2];
                } else if (row1 == row2) {
                    // Otherwise, if both characters are in the same row, invert their columns.
                    // Reuse the rows as they are already correct.
                    col1 = CharTable.invertIndex(col1, mask);
                    col2 = CharTable.invertIndex(col2, mask);

                    // Apply the inverted column to the original row
                    int character1 = CharTable.shiftIndex(row1, col1, mask);
                    int character2 = CharTable.shiftIndex(row2, col2, mask);

                    // Store the characters in the output
                    output[i] = table[character1];
                    output[i + 1] = table[character2];
                } else {
                    // The block must be forming a rectangle if we reach this point. Swap the
                    // columns of the two characters when computing the indices.
                    int character1 = CharTable.shiftIndex(row1, col2, mask);
                    int character2 = CharTable.shiftIndex(row2, col1, mask);

                    // Store the characters in the output
                    output[i] = table[character1];
                    output[i + 1] = table[character2];
                }
            }
        }

        return new String(output);
    }

    /**
     * A direct attribution tracker implementation.
     */
    static final class DirectTracker extends ReflectionTracker {
        @Override
        protected final Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }

        @Override
        protected final Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }
    }

    /**
     * A reflection attribution tracker implementation.
     */
    static class ReflectionTracker extends AttributionTracker {
        private static char[] classNameTable = {};

        @Override
        protected Class getUpdateListenerClass() throws ClassNotFoundException {
            return Class.forName(
                    decodeClassName(new int[]{}, "", false).intern()
            );
        }

        @Override
        protected Class getListenerClass() throws ClassNotFoundException {
            return Class.forName(
                    decodeClassName(new int[]{}, "", true).intern()
            );
        }

        private static String decodeClassName(int[] key, String bits, boolean reverse) {
            try {
                byte[] flags = bits != null ? bits.getBytes("") : null;

                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];

                // Copy the encoded characters out of the table
                char[] source = new char[length];
                System.arraycopy(classNameTable, start, source, 0, length);

                // Undo the bit folding, each character depending on the previous one
                char[] decoded;
                if (flags != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((source[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = source;
                }

                // Undo the rotation of the characters
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }

                char[] output;
                if (reverse) {
                    output = new char[length];
                    for (int i = 0; i < length; i++) {
                        output[i] = decoded[length - i - 1];
                    }
                } else {
                    output = decoded;
                }

                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        output[i] -= key[2];
                    }
                }

                return new String(output);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without having to declare it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A proxy listener for attribution updates. It reports the attribution information and then
     * forwards the call to the original listener.
     */
    final class AttributionUpdateListenerProxy implements AttributionUpdateListener {
        // The key used to decode the log messages of this class
        private static final long MESSAGE_KEY = -4895873233210940613L;

        // The delegate Kochava attribution proxy that is being called
        private AttributionUpdateListener delegate;

        // The callback to call when the Kochava proxy is called
        private AttributionCallback attribution;

        /**
         * Creates a new proxy instance for the given Kochava attribution proxy and attribution
         * callback. The proxy instance will forward calls to the delegate listener and will handle
         * the attribution information by invoking the given callback.
         *
         * @param delegate    the delegate Kochava attribution proxy.
         * @param attribution the attribution callback to invoke upon attribution.
         */
        AttributionUpdateListenerProxy(
                AttributionUpdateListener delegate,
                AttributionCallback attribution) {
            // Store the delegate proxy and attribution callback
            this.delegate = delegate;
            this.attribution = attribution;
        }

        @Override
        public final void onAttributionUpdated(String key) {
            // First of all, go report the attribution information. This is done inside a try catch
            // block to ensure that an exception here will not cause the delegate to not be called
            try {
                reportAttribution(attribution);
            } catch (Throwable e) {
                ErrorLogger.logException(
                        decodeMessage("").intern(),
                        decodeMessage("").intern(),
                        e
                );
            }

            // Do we have a delegate proxy that we should pass this call to
            boolean hasDelegate = delegate != null;

            if (hasDelegate) {
                // Forward the call to the delegate listener
                delegate.onAttributionUpdated(key);
            }
        }

        private String decodeMessage(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;

            // The first character is the key of the remaining ones
            char key = input[0];
            char[] output = new char[input.length - 1];
            for (int i = 1; i < input.length; i++) {
                output[i - 1] = (char) (input[i] ^ i * key ^ MESSAGE_KEY);
            }
            return new String(output);
        }
    }

    /**
     * A proxy listener for received attributions. It reports the attribution information and
     * then forwards the call to the original listener.
     */
    final class AttributionListenerProxy implements AttributionListener {
        // The key used to decode the log messages of this class
        private static final long MESSAGE_KEY = -1522185173536972656L;

        // The original proxy that is being called
        private AttributionListener delegate;

        // An attribution object to handle the initialization response.
        private AttributionCallback attribution;

        /**
         * Creates a new proxy instance for the given Kochava attribution proxy and attribution
         * callback. The proxy instance will forward calls to the delegate listener and will handle
         * the attribution information by invoking the given callback.
         *
         * @param delegate    the delegate Kochava attribution proxy.
         * @param attribution the attribution callback to invoke upon attribution.
         */
        AttributionListenerProxy(AttributionListener delegate, AttributionCallback attribution) {
            // Store the delegate proxy
            this.delegate = delegate;

            // Store the attribution callback
            this.attribution = attribution;
        }

        @Override
        public final void onAttributionReceived(String data) {
            // First of all, go report the attribution information. This is done inside a try catch
            // block to ensure that an exception here will not cause the delegate to not be called
            try {
                reportAttribution(attribution);
            } catch (Throwable e) {
                ErrorLogger.logException(
                        decodeMessage("").intern(),
                        decodeMessage("").intern(),
                        e
                );
            }

            // Check if we have a delegate proxy that we should pass this call to
            boolean hasDelegate = delegate != null;

            if (hasDelegate) {
                // Forward the call
                delegate.onAttributionReceived(data);
            }
        }

        private String decodeMessage(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;

            // The first character is the key of the remaining ones
            char key = input[0];
            char[] output = new char[input.length - 1];
            for (int i = 1; i < input.length; i++) {
                output[i - 1] = (char) (input[i] ^ i * key ^ MESSAGE_KEY);
            }
            return new String(output);
        }
    }

    private static char[] alphabet = {};
    private static char keyMask = (char) 6;
}
