/*
 * Wraps a JsonAccessor so that each callback first stamps the JSON payload with a source id and a
 * timestamp, then logs a debug line naming the event. It then forwards the same payload to the
 * delegate given to setDelegate, or to a no-op sink when none is set. Subclasses supply only
 * extractId, which turns the view argument into the id. The payload is changed in place, so the
 * delegate sees the added keys. Event and log strings come from decode, which reads the static
 * character table and rewrites the static generation and index fields.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewEventReporter<K, T> implements JsonAccessor<K, T> {
    /**
     * Null until setDelegate is called; each callback reads it at call time, so a delegate set
     * later takes effect from the next event.
     */
    private JsonAccessor<K, T> delegate;
    /**
     * Fallback target used whenever delegate is null.
     */
    private JsonAccessor<K, T> noOpDelegate = new NoOpEventSink();

    /**
     * Passing null sends later events to the no-op sink again.
     */
    public final void setDelegate(JsonAccessor<K, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void writeField(JSONObject param, K identifier, T view) {
        // Metadata is added before logging, so both the debug line and the delegate see the id and
        // timestamp.
        param = attachMetadata(param, view);

        sendEvent(decode(13, 0, '\0').intern(), param);
        (delegate != null ? delegate : noOpDelegate).writeField(param, identifier, view);
    }

    @Override
    public void writeItem(JSONObject param, K identifier, T view) {
        param = attachMetadata(param, view);

        sendEvent(decode(19, 13, '\0').intern(), param);
        (delegate != null ? delegate : noOpDelegate).writeItem(param, identifier, view);
    }

    @Override
    public final void writeItemOf(JSONObject param, K identifier, Object scene, T view) {
        if (true) {
            param = attachMetadata(param, view);
            sendEvent(decode(11, 32, '\0').intern(), param);
            if (delegate != null) {
                delegate.writeItemOf(param, identifier, scene, view);
                return;
            }

        } else {
            param = attachMetadata(param, view);
            sendEvent(decode(67, 74, '\0').intern(), param);
            if (delegate != null) {
                delegate.writeItemOf(param, identifier, scene, view);
                return;
            }
        }
        noOpDelegate.writeItemOf(param, identifier, scene, view);
    }

    @Override
    public final void readItemOf(JSONObject param, K identifier, Object scene, T view) {
        if (2 > 1) {
            param = attachMetadata(param, view);
            sendEvent(decode(19, 43, '\u2ac9').intern(), param);
            if (delegate != null) {
                delegate.readItemOf(param, identifier, scene, view);
                return;
            }
        } else {
            param = attachMetadata(param, view);
            sendEvent(decode(60, 52, '\u2ac9').intern(), param);
            if (delegate != null) {
                delegate.readItemOf(param, identifier, scene, view);
                return;
            }
        }
        noOpDelegate.readItemOf(param, identifier, scene, view);
    }

    @Override
    public final void readItem(JSONObject param, K identifier, T view) {
        param = attachMetadata(param, view);

        sendEvent(decode(9, 62, '\0').intern(), param);
        (delegate != null ? delegate : noOpDelegate).readItem(param, identifier, view);
    }

    @Override
    public final void readField(JSONObject param, K identifier, T view) {
        param = attachMetadata(param, view);

        sendEvent(decode(14, 71, '\0').intern(), param);
        (delegate != null ? delegate : noOpDelegate).readField(param, identifier, view);
    }

    @Override
    public final void readFieldOf(JSONObject param, K identifier, Object scene, T view) {
        param = attachMetadata(param, view);

        sendEvent(decode(10, 85, '\u5570').intern(), param);
        (delegate != null ? delegate : noOpDelegate).readFieldOf(param, identifier, scene, view);
    }

    @Override
    public final void writeKey(JSONObject meta, K identifier, T view) {
        meta = attachMetadata(meta, view);

        sendEvent(decode(13, 95, '\u2544').intern(), meta);
        (delegate != null ? delegate : noOpDelegate).writeKey(meta, identifier, view);
    }

    /**
     * Logs at debug level with a decoded tag and a message of the concrete subclass name, a
     * decoded three-character string and the event name, with the payload attached.
     */
    private void sendEvent(String typeName, JSONObject meta) {
        Logger.logDebugValue(decode(14, 108, '\0').intern(), getClass().getName() + decode(3, 122, '\0').intern() + typeName, meta);
    }

    // Adds the id and timestamp entries when they are not set yet
    private JSONObject attachMetadata(JSONObject meta, T view) {
        try {
            // Existing values are kept. For example, a payload that already carries a timestamp
            // gets only the id added, and extractId is not called when the id is present.
            if (!meta.has(JsonKeys.SOURCE_ID)) {
                meta.put(JsonKeys.SOURCE_ID, extractId(view));
            }
            if (!meta.has(JsonKeys.TIMESTAMP)) {
                meta.put(JsonKeys.TIMESTAMP, AdUtils.getCalendarTimeMillis());
            }
        } catch (JSONException e) {
            // A failed put is logged and the payload is returned as it stands, so the event is
            // still logged and forwarded, possibly without one or both keys.
            Logger.logErrorQuietly(decode(14, 108, '\0').intern(), decode(25, 125, '\u66ed').intern(), e);
        }
        return meta;
    }

    /**
     * Called only when the payload lacks JsonKeys.SOURCE_ID; its result is stored under that key.
     */
    protected abstract String extractId(T closeable);

    private static char[] charTable = {} ;
    /**
     * Static state shared by all instances and rewritten on each decode call.
     */
    private static int generation = 1;private static int index = 0;private static long seed = -6059649776128095181L;

    // Decodes an obfuscated string from the character table
    private static String decode(int length, int offset, char keyChar) {
        int next = generation + 91;
        index = next % 128;
        int flag = next % 2;
        // Builds a string of exactly length chars, each derived from charTable[offset + i], its
        // position, seed and keyChar. Callers take consecutive slices, for example 13 chars from
        // offset 0, then 19 from offset 13, then 11 from offset 32.
        char[] chars = new char[length];
        int i = 0;
        {
            int next_1 = generation + 95;
            index = next_1 % 128;
            int flag_1 = next_1 % 2;
            while ((i < length ? 82 : 43) == 82) {
                int next_2 = index + 69;
                generation = next_2 % 128;
                // The branch for each char is chosen by the parity of index + 69, and the same sum
                // updates generation.
                if ((next_2 % 2 == 0 ? 61 : 9) != 9) {
                    chars[i] = (char) (int) ((charTable[offset + i] | (i | seed)) - keyChar);
                    i += 40;
                } else {
                    chars[i] = (char) (int) (charTable[offset + i] ^ i * seed ^ keyChar);
                    i++;
                }
            }
            return new String(chars);
        }

    }
}
