package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

/**
 * Key-value store backed by Keeva, with asynchronous variants
 * that run on a shared background handler.
 */
public final class KeyValueCache {

    // Rolling counters that drive the control-flow checks below
    private static int flowCounter;
    private static int flowState = 1;

    // Source characters for decodeKey
    private static char[] tableChars = {};

    public interface BoolCallback {
        void onExpiredChecked(boolean didExpire);
    }

    // Callback interface for returning a loaded map
    public interface MapCallback {
        void onMapLoaded(HashMap<String, String> map);
    }
    // Callback interface for returning a loaded string value
    public interface StringCallback {
        void onValueLoaded(String value);
    }
    public interface VoidCallback extends JsonAccessor {
        void onComplete();
    }
    // Gets the singleton handler for all cache operations
    public static synchronized Handler getHandler() {
        int step = flowCounter + 35;
        flowState = step % 128;
        if (step % 2 == 0) {
            Handler current = handler;
            try {
                int i = 62 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (current != null) {
                return handler;
            }
        } else if (handler != null) {
            return handler;
        }
        HandlerThread backgroundThread = new HandlerThread(decodeKey(new int[]{}, "", true).intern());
        backgroundThread.start();
        handler = new Handler(backgroundThread.getLooper());
        step = flowCounter + 77;
        flowState = step % 128;
        return handler;
    }

    // Handler to run all the cache operations
    private static Handler handler;

    // Backing Keeva store
    private Keeva store;

    public KeyValueCache(Context context, String cacheID, String password) {
        KeevaConfig.logDebug |= TracebackImpl.getInstance().isPaused();
        this.store = new Keeva(context, cacheID, password);
    }

    /**
     * Returns how many stored values match the given query.
     */
    public final int countNonEncrypted(String prefix) {
        flowCounter = (flowState + 111) % 128;
        int countForNonEncryptedQuery = this.store.countForNonEncryptedQuery(prefix);
        flowCounter = (flowState + 17) % 128;
        return countForNonEncryptedQuery;
    }

    /**
     * Gets the stored key-value pairs matching the given query.
     *
     * @param prefix - The query passed to the store.
     * @return A key-value map of the matching values.
     */
    public final HashMap<String, String> getAll(String prefix) {
        flowState = (flowCounter + 123) % 128;
        HashMap<String, String> forNonEncryptedQuery = this.store.getForNonEncryptedQuery(prefix);
        int i = flowState + 41;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int i3 = 88 / 0;
                return forNonEncryptedQuery;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return forNonEncryptedQuery;
    }

    /**
     * Gets the stored key-value pairs matching the given query,
     * passing the given number along to the store.
     *
     * @return A key-value map of the matching values.
     */
    public final HashMap<String, String> getRange(String prefix, int offset) {
        flowCounter = (flowState + 27) % 128;
        HashMap<String, String> forNonEncryptedQuery = this.store.getForNonEncryptedQuery(prefix, offset);
        flowCounter = (flowState + 85) % 128;
        return forNonEncryptedQuery;
    }

    /**
     * Gets the cached value for the given key, if any.
     *
     * @param key - The key to get the value for.
     * @return The value stored for the specified key.
     */
    public final String getValue(String key) {
        flowState = (flowCounter + 37) % 128;
        String forNonEncryptedKey = this.store.getForNonEncryptedKey(key);
        flowCounter = (flowState + 81) % 128;
        return forNonEncryptedKey;
    }
    /**
     * Removes the value of the given key, if such exists.
     *
     * @param key - The key to remove.
     */
    public final void removeValue(String key) {
        flowState = (flowCounter + 73) % 128;
        this.store.removeForNonEncryptedKey(key);
        flowState = (flowCounter + 99) % 128;
    }

    /**
     * Stores the given key and value pair.
     *
     * @param key   - The given unique identifier.
     * @param value - The value to set.
     */
    public final void putValue(String key, String value) {
        int i = flowCounter + 27;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.store.putForNonEncryptedKey(key, value);
        } else {
            this.store.putForNonEncryptedKey(key, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    // -- ASYNC VERSIONS OF THE ABOVE METHODS (ALL USE HANDLER)

    /**
     * Asynchronously stores the given key and value pair.
     *
     * @param key   - The given unique identifier.
     * @param value - The value to set.
     */
    public final void putValueAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeyValueCache.this.putValue(key, value);
                flowState = (flowCounter + 67) % 128;
            }
        });
        int i = flowCounter + 47;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
    /**
     * Stores the given key and value pair along with the current time.
     *
     * @param key   - The given unique identifier.
     * @param value - The value to set.
     */
    public final void putTimestamped(String key, String value) {
        this.store.putForNonEncryptedKey(key, value);
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(decodeKey(new int[]{}, "", true).intern());
        String timestampKey = sb.toString();
        String calTime = Long.toString(AdUtils.getCalendarTimeMillis());
        this.store.putForNonEncryptedKey(timestampKey, calTime);
        int i = flowState + 65;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Asynchronously stores the given key and value pair
     * along with the current time.
     *
     * @param key   - The given unique identifier.
     * @param value - The value to set.
     */
    public final void putTimestampedAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeyValueCache.this.putTimestamped(key, value);
                flowState = (flowCounter + 67) % 128;
            }
        });
        int i = flowCounter + 5;
        flowState = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 42 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Checks if a value with the given key expired,
     * based upon the cached timestamp when it was set.
     *
     * @param key - The given key to look for.
     * @return True if expired or no timestamp is stored, false otherwise.
     */
    public final boolean isExpired(String key, long timeoutMillis) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(decodeKey(new int[]{}, "", true).intern());
        String cachedTimestamp = this.store.getForNonEncryptedKey(sb.toString());
        if (cachedTimestamp != null && AdUtils.getCalendarTimeMillis() - Long.parseLong(cachedTimestamp) < timeoutMillis) {
            flowCounter = (flowState + 39) % 128;
            return false;
        }
        flowState = (flowCounter + 107) % 128;
        return true;
    }

    /**
     * Checks asynchronously if a value with the given key expired.
     *
     * @param key             - The given key to look for.
     * @param timeoutMillis   Amount of milliseconds in the cache timeout period.
     * @param expirationBlock - The callback to be called on the main thread
     *                        with the result.
     */
    public final void isExpiredAsync(String key, long timeoutMillis, final BoolCallback expirationBlock) {
        final String lookupKey = key;
        final long timeoutMs = timeoutMillis;
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final boolean expired = isExpired(lookupKey, timeoutMs);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        expirationBlock.onExpiredChecked(expired);
                    }
                });
            }
        });
        flowState = (flowCounter + 17) % 128;
    }

    /**
     * Removes a value from the cache asynchronously.
     *
     * @param key - The key to remove.
     */
    public final void removeValueAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeyValueCache.this.removeValue(key);
                flowState = (flowCounter + 67) % 128;
            }
        });
        int i = flowCounter + 93;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Gets the stored key-value pairs matching the given query.
     * Runs asynchronously and calls the block with the result on the main thread.
     *
     * @param blacklistPrefix - The query passed to the store.
     * @param block           - The block to call with the results.
     */
    public final void getAllAsync(final String blacklistPrefix, final MapCallback block) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final HashMap<String, String> all = KeyValueCache.this.getAll(blacklistPrefix);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        block.onMapLoaded(all);
                    }
                });
            }
        });
        flowState = (flowCounter + 65) % 128;
    }

    /**
     * Gets the cached value for the given key, if any.
     *
     * @param key   - The key to get the value for.
     * @param block - The block to call with the value on the main thread.
     */
    public final void getValueAsync(final String key, final StringCallback block) {
        final KeyValueCache keyValueCache = this;
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final String value = keyValueCache.getValue(key);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        block.onValueLoaded(value);
                    }
                });
            }
        });
        flowCounter = (flowState + 51) % 128;
    }

    // Builds a string from tableChars using the offset, length, subtrahend and rotation in spec
    private static String decodeKey(int[] spec, String flags, boolean reverse) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            int i = 0;
            int offset = spec[0];
            int length = spec[1];
            int subtrahend = spec[2];
            int rotation = spec[3];
            char[] table = tableChars;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (flagBytes != null) {
                int step = flowState + 117;
                flowCounter = step % 128;
                decoded = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    if (flagBytes[k] == 1) {
                        decoded[k] = (char) ((source[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((source[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int step = flowState + 119;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 1, length);
                    System.arraycopy(copy, 0, decoded, length % rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, length + rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, decoded, remaining, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, remaining);
                }
            }
            char[] result;
            if (reverse) {
                int step = flowState + 15;
                flowCounter = step % 128;
                result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = decoded[length - k - 1];
                }
                step = flowState + 99;
                flowCounter = step % 128;
            } else {
                result = decoded;
            }
            if (subtrahend > 0) {
                flowState = (flowCounter + 25) % 128;
                flowState = (flowCounter + 87) % 128;
                for (; i < length; i++) {
                    result[i] -= spec[2];
                }
            }
            return new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
