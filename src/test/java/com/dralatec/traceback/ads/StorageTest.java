package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store under the event store and the attribution tracker (KeyValueCache on Keeva).
 * The rest of the job stops at hidden strings before any I/O: the async variants at their
 * thread's name, EventStore's and AnalyticsTracker's store names, EventQueue's thread name,
 * HttpClient's request method and HmacSigner's key; so nothing reaches the network.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cacheKeepsEncryptedValuesAndSelectsKeysByPattern() {
        KeyValueCache cache = new KeyValueCache(context, "events", "secret");
        cache.putValue("ev_b", "two");
        cache.putValue("ev_a", "first");
        cache.putValue("ev_c", "three");
        cache.putValue("other", "x");
        cache.putValue("ev_a", "one");
        assertEquals("one", cache.getValue("ev_a"));
        assertEquals(3, cache.countNonEncrypted("ev_%"));
        assertEquals(map("ev_a", "one", "ev_b", "two", "ev_c", "three"), cache.getAll("ev_%"));
        assertEquals(map("ev_b", "two", "ev_c", "three"), cache.getRange("ev_%", 1));
        cache.removeValue("ev_b");
        assertNull(cache.getValue("ev_b"));
        assertEquals(map("ev_c", "three"), cache.getRange("ev_%", 1));
        // another password reads nothing
        KeyValueCache other = new KeyValueCache(context, "events", "other");
        assertNull(other.getValue("ev_a"));
        assertEquals(new HashMap<String, String>(), other.getAll("ev_%"));
    }

    @Test
    public void base64RefusesWhatIsNotBase64() throws Exception {
        assertEquals("dmFsdWU=", Base64.encode("value".getBytes("UTF-8")));
        assertThrows(Base64DecoderException.class, () -> Base64.decode("va!ue"));
        assertThrows(Base64DecoderException.class, () -> Base64.decode(null));
    }

    @Test
    public void entriesOfOneSessionAreOneInAHashSet() throws Exception {
        Set<JsonEntry> entries = new HashSet<>();
        entries.add(new JsonEntry(new SessionPayload(new JSONObject("{\"n\": 1}"), "s1")));
        entries.add(new JsonEntry(new SessionPayload(new JSONObject("{\"n\": 2}"), "s1")));
        assertEquals(1, entries.size());
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
