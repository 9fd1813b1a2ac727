/*
 * Runs one ad session. The constructor wraps the context, send queue and tracker in a
 * TracebackAgent and adds a listener that answers a single event name with the combined ad JSON.
 * The first call to start loads connectors for each name in adsByName through the main thread and
 * then background threads. Each load builds a handler, asks the agent for a credentials script and
 * schedules a delayed SessionStartTask. Per-connector JSON collects in jsonByName, which
 * getAdDataJson reads. shutdown detaches listeners and stops connectors on the agent's connector
 * handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSession2 {
    /**
     * Mixed into every character decryptString produces, together with keyChars; table entries are
     * addressed by start offset and length.
     */
    private static long keyMultiplier = -5562154214340047464L;
    private static char[] keyChars = {};
    /**
     * Guarded by the start lock so connector loading is triggered only by the first start call.
     */
    private boolean started = false;
    /**
     * Live list shared with the task classes through the static accessors; shutdown's posted task
     * clears it and then sets it to null.
     */
    private List<AdConnector> adapters = new ArrayList<>();
    private List<AgentSource> adItems = new ArrayList<>();
    /**
     * Keyed by connector id; loadSources stores id-only JSON here and onConnectorReady stores JSON
     * carrying a URL, so the later write for a key replaces the earlier one.
     */
    private Map<String, JSONObject> jsonByName = new HashMap<>();
    private Map<String, String> stringsByName = new HashMap<>();
    DataStore2 sequencer = new DataStore2();
    Scope preferences = Scope.createRegistry();
    /**
     * Its keys decide which names start() tries to load, and hasAd checks entries against
     * sessionId.
     */
    Map<String, AdEntry> adsByName = new HashMap<>();
    IAgent agent;
    private AnalyticsTracker dataProvider;
    AdRecorder adRecorder;

    String sessionId;
    boolean testMode;
    DralatecAdsCustomData customData;

    /**
     * Stores the session settings after building the agent, so the listener may be called before
     * sessionId and the other fields are assigned.
     */
    public AdSession2(Context context, JsBuilder sendQueue, EventTracker2 normalTracker,
        String sessionId, boolean isTracebackDebugMode, AdRecorder adRecorder, AnalyticsTracker dataProvider) {
        this.agent = new TracebackAgent(context, sendQueue, normalTracker);
        agent.getAdEventSender().addListener(new AdEventListener() {
            private static final int CHAR_OFFSET = 19;

            @Override
            public final JSONObject onEvent(String name, JSONObject aJsonObject) {
                // Returns the aggregated ad JSON for the one matching event name and null for
                // every other event, which leaves those events to other listeners.
                return name.equals(decode("", 128, 8, 4, false).intern()) ? getAdDataJson() : null;
            }

            // Shifts each char, then optionally rotates and reverses the result
            private String decode(String s, int offset, int len, int rotation, boolean reverse) {
                char[] source = s != null ? s.toCharArray() : null;
                char[] chars = new char[len];
                for (int i = 0; i < len; i++) {
                    // Net shift is offset minus 19 per char, so an offset of 128 adds 109 to each
                    // source char.
                    chars[i] = (char) (source[i] + offset);
                    chars[i] -= CHAR_OFFSET;
                }
                if (rotation > 0) {
                    char[] copy = new char[len];
                    System.arraycopy(chars, 0, copy, 0, len);
                    // Rotates left by rotation places; with len 4 and rotation 1, split is 3, so
                    // [a,b,c,d] becomes [b,c,d,a].
                    int split = len - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[len];
                    for (int i = 0; i < len; i++) {
                        result[i] = chars[len - i - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }
        });
        this.sessionId = sessionId;
        this.adRecorder = adRecorder;
        this.dataProvider = dataProvider;
        testMode = isTracebackDebugMode;
    }

    /**
     * Synchronized so two concurrent calls cannot both see started as false.
     */
    public synchronized void start(final Context context, final Runnable next) {
        if (!started) {
            Logger.logInfo(decryptString(80, '\u9c1c', 9).intern(),
                decryptString(89, '\0', 49).intern());

            ThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Passes a snapshot of the names so later changes to adsByName do not affect
                    // the load loop.
                    loadConnectors(context, new ArrayList<>(adsByName.keySet()), next);
                }
            });
            // Set as soon as loading is queued, not when it finishes, so a later start runs next
            // without waiting for connectors.
            started = true;
        } else {
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    next.run();
                }
            });
        }
    }

    public void addAdListener(AdListener anAdListener) {
        agent.getAdEventSender().setListener(anAdListener);
    }

    public AdEventSender getEventSender() {
        return agent.getAdEventSender();
    }

    public synchronized void shutdown() {
        // Detaches the status listener first so no callbacks reach the app during teardown.
        adRecorder.setListener(null);
        customData = null;

        // Connector shutdown runs on the agent's connector handler, over a copy, so the list can
        // be cleared afterwards without disturbing the loop.
        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (AdConnector ad : getAdaptersCopy()) {
                    ad.shutdown();
                }
                getAdapters().clear();
                adapters = null;
            }
        });

        // The cleanup task captures the recorder before the field is nulled on the next line;
        // swapping these two steps would pass null.
        ThreadHelper.runOnMainThread(new RecorderCleanupTask(adRecorder));
        adRecorder = null;
        // The agent goes down last, after the connector work has been posted to its handler.
        agent.shutdown();
    }

    public JSONObject getAdDataJson() {
        try {
            Map<String, JSONObject> jsonByName = getJsonByName();
            JSONObject result = new JSONObject();
            JSONObject ads = new JSONObject();

            // Iterates a copy of the key set so concurrent puts from loader threads don't break
            // the loop.
            Iterator<String> adIt = new HashSet<>(jsonByName.keySet()).iterator();
            while (adIt.hasNext()) {
                String adGroupKey = adIt.next();
                JSONObject jsonObject = jsonByName.get(adGroupKey);
                // Keys are lower-cased, so "Foo" and "foo" both map to "foo" and the one iterated
                // later wins.
                ads.put(adGroupKey.toLowerCase(), jsonObject);
            }
            // Tracker parameters are merged into the same ads object that holds the per-connector
            // entries.
            JsonUtils.merge(ads, dataProvider.collectParams());
            result.put(decryptString(211, '\0', 4).intern(), ads);
            return result;
        } catch (JSONException e) {
            Logger.logErrorQuietly(decryptString(0, '\u475c', 16).intern(),
                decryptString(16, '\u36c0', 31).intern(), e);
        }

        // Reached only after a JSONException, so callers always get a non-null object.
        return new JSONObject();
    }

    /**
     * Like getAdDataJson, but keys keep their case; on a JSONException the result is returned
     * without the strings entry.
     */
    public JSONObject getStringsJson() {
        JSONObject result = new JSONObject();
        try {
            JSONObject strings = new JSONObject();
            Iterator<String> adIt = new HashSet<>(getStringMap().keySet()).iterator();
            while (adIt.hasNext()) {
                String key = adIt.next();
                strings.put(key, getStringMap().get(key));
            }
            result.put(decryptString(47, '\u1ef1', 4).intern(), strings);
        } catch (JSONException e) {
            Logger.logErrorQuietly(decryptString(0, '\u475c', 16).intern(),
                decryptString(51, '\u92b3', 29).intern(), e);
        }

        return result;
    }

    private void sendAdEvent(String theAdId, JSONObject theMetaData) {
        // The SENT event is reported on the main thread, while the metadata flag is set at once on
        // the calling thread.
        ThreadHelper.runOnMainThread(new ConnectorEventTask(adRecorder, theAdId, AdEventTypes.AdEventType.SENT));

        if (theMetaData != null) {
            try {
                // Mutates the object in place; removeMatchedConnectors passes the JSONObject held
                // in jsonByName, so the flag shows up in later getAdDataJson output.
                theMetaData.put(decryptString(138, '\u9a5b', 3).intern(), true);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Starts from the platform id and adds the game version under WEB_VIEW_URL for web-view
     * connectors or under URL for the rest.
     */
    private static JSONObject buildAdJson(AdConnector ad) {
        JSONObject jsonObject = buildIdJson(ad.getPlatform());
        try {
            String adUrl = ad.getGameVersion();
            if (!(ad instanceof WebViewAdConnector)) {
                jsonObject.put(AdJsonKeys.URL, adUrl);
            } else {
                jsonObject.put(AdJsonKeys.WEB_VIEW_URL, adUrl);
            }
        } catch (JSONException e) {
            Logger.logErrorQuietly(decryptString(0, '\u475c', 16).intern(),
                decryptString(141, '\0', 37).intern(), e);
        }

        return jsonObject;
    }

    /**
     * True when sdkVersion equals one fixed constant, or, if compareVersions orders like a
     * comparator, when it lies within the connector's inclusive bounds. For example, with bounds
     * 2.0 and 2.1, version 2.1 passes because it is at least 2.0 and not above 2.1. Null or empty
     * input fails.
     */
    static boolean isValidFor(AdConnector connector, String sdkVersion) {
        if (decryptString(178, '\u3965', 7).intern().equals(sdkVersion)) {
            return true;
        }
        else if (!TextUtils.isEmpty(sdkVersion)) {
            if (AdUtils.compareVersions(sdkVersion, connector.getDeviceId()) >= 0) {
                boolean b = AdUtils.compareVersions(sdkVersion, connector.getSdkSecret()) > 0;
                if (!b) return true;
            }
        }

        return false;
    }

    static boolean isAdUsable(AdConnector ad) {
        String version = ad.getCustomParams();
        // A connector with no custom params is always usable; otherwise the fixed version must be
        // at or above its value.
        return (version == null)
            || (AdUtils.compareVersions(decryptString(185, '\ue26a', 6).intern(), version) >= 0);
    }

    private boolean hasAd(String externalCallId) {
        // Requires both a map entry and that entry's availability for the current sessionId.
        return (adsByName.containsKey(externalCallId)) &&
            adsByName.get(externalCallId).isAvailableFor(sessionId);
    }

    /**
     * These getters only lock the read of the reference and return the live collections, so
     * callers that iterate copy them first.
     */
    final synchronized List<AdConnector> getAdapters() {
        return adapters;
    }

    final synchronized List<AgentSource> getAdItems() {
        return adItems;
    }

    final synchronized Map<String, JSONObject> getJsonByName() {
        return jsonByName;
    }

    final synchronized Map<String, String> getStringMap() {
        return stringsByName;
    }

    public void addStatusListener(ConnectorStatusListener anAdListener) {
        adRecorder.setListener(anAdListener);
    }

    public void setCustomData(DralatecAdsCustomData data) {
        customData = data;
    }

    private static JSONObject buildIdJson(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AdJsonKeys.ID, id);
        } catch (JSONException e) {
            Logger.logErrorQuietly(decryptString(0, '\u475c', 16).intern(),
                decryptString(141, '\0', 37).intern(), e);
        }

        return jsonObject;
    }

    public void dispatchEvent(String event, List<Object> params) {
        // Iterates a copy so connectors removed by other threads during dispatch don't break the
        // loop.
        for (AdConnector ad : new ArrayList<>(getAdapters())) {
            ad.sendEvent(event, params);
        }
    }

    private List<AdConnector> getAdaptersCopy() {
        return new ArrayList<>(getAdapters());
    }

    private void loadConnectors(final Context context, List<String> names, final Runnable next) {
        for (final String name : new ArrayList<>(names)) {
            // Names without a passing check are skipped and never registered with the recorder.
            if (!CheckRegistry.hasPassingCheck(name)) {
                continue;
            }
            final List<AgentSource> sources = CheckRegistry.getChecks(name);
            // The id comes from the first source only; an empty list or a null first element gives
            // no id and skips the name.
            final String id = !sources.isEmpty() && sources.get(0) != null ? sources.get(0).getSdkId() : null;
            if (id != null) {
                // Registered with the recorder before any background load is posted for it.
                adRecorder.addConnector(id);
                ThreadHelper.postToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        scheduleSourceLoad(context, name, id, sources);
                    }
                });
            }
        }
        // Posted after every per-name task; each of those posts its own load again, so those loads
        // may run after this callback.
        ThreadHelper.postToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                removeMatchedConnectors();
                next.run();
            }
        });
    }

    // Drops connectors whose ads are already available for this session
    private void removeMatchedConnectors() {
        // Collects first and removes afterwards so the list is never modified while it is being
        // scanned.
        List<AdConnector> matched = new ArrayList<>();
        for (AdConnector ad : new ArrayList<>(getAdapters())) {
            if (hasAd(ad.getUserId())) {
                matched.add(ad);
            }
        }
        for (final AdConnector ad : matched) {
            Logger.logInfo(decryptString(0, '\u475c', 16).intern(),
                new StringBuilder().append(decryptString(191, '\0', 10).intern()).append(ad.getAppKey())
                    .append(decryptString(201, '\0', 10).intern()).toString());
            String name = ad.getUserId();
            sendAdEvent(name, getJsonByName().get(name));
            // Connector shutdown is deferred to the connector handler, but removal from the list
            // happens immediately.
            agent.getConnectorHandler().post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    ad.shutdown();
                }
            });
            getAdapters().remove(ad);
        }
    }

    private void scheduleSourceLoad(final Context context, final String name, final String id,
        final List<AgentSource> sources) {
        // Adds a second background hop before loadSources runs.
        ThreadHelper.postToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                loadSources(context, name, id, sources);
            }
        });
    }

    private void loadSources(final Context context, final String name, final String id,
        List<AgentSource> sources) {
        for (final AgentSource source : sources) {
            JsSource.PlainKeys resource = source.getNamePair();
            // Sources without a name pair produce no events and no handler.
            if (resource == null) {
                continue;
            }
            final AdBase info = source.createHandler(agent);
            if (info != null) {
                info.registerHandlers();
                // Each source with a handler overwrites the id JSON stored under the same id by an
                // earlier source.
                getJsonByName().put(id, buildIdJson(info.getValue()));
            }
            ThreadHelper.runOnMainThread(new ConnectorEventTask(adRecorder, id, AdEventTypes.AdEventType.LOADING));
            // The returned path, which may be null, feeds SessionStartTask; generateAdConnector
            // returns null for a null path.
            final String path = agent.getAdCredentialsJs(resource,
                new StatusMessageHandler(this, context, info, name, id, source));
            ThreadHelper.postToBackgroundThreadDelayed(
                new SessionStartTask(this, context, path, info, name, id, source), 2000L);
        }
    }

    final WebViewAdConnector generateAdConnector(Context context, String path, AdBase info) {
        if (path != null) {
            RemoteConfig3 script = new RemoteConfig3(path, preferences);
            return new WebViewAdConnector(context, script, agent, sequencer, info);
        }
        return null;
    }

    final void setStatusMessageHandler(final String name, final String id, final AgentSource source,
        final WebViewAdConnector connector, boolean loaded, AdBase info) {
        // A null connector is ignored; otherwise the source is recorded, the send event goes to
        // the main thread and AdLoadTask runs on this background thread.
        ThreadHelper.postToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (connector != null) {
                    getAdItems().add(source);
                    ThreadHelper.runOnMainThread(new ConnectorSendTask(adRecorder, id, connector, loaded));
                    new AdLoadTask(AdSession2.this, connector, id, name).run();
                }
            }
        });
    }

    private void onConnectorReady(final AdConnector connector, final String name) {
        final String connectorName = connector.getUserId();
        // LOADED is reported before validation, so a connector can be reported loaded yet get no
        // JSON entry.
        ThreadHelper.runOnMainThread(new ConnectorEventTask(adRecorder, connectorName, AdEventTypes.AdEventType.LOADED));
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The URL entry is stored only when the name passes isValidFor and the connector
                // passes isAdUsable.
                if (isValidFor(connector, name) && isAdUsable(connector)) {
                    getJsonByName().put(connectorName, buildAdJson(connector));
                }
            }
        });
    }

    // Accessors for the session's tasks

    static IAgent access$6300(AdSession2 session) {
        return session.agent;
    }

    static Map<String, JSONObject> access$6400(AdSession2 session) {
        return session.getJsonByName();
    }

    static AdRecorder access$6500(AdSession2 session) {
        return session.adRecorder;
    }

    static JSONObject access$6900(AdConnector connector) {
        return buildAdJson(connector);
    }

    static List<AdConnector> access$7000(AdSession2 session) {
        return session.getAdapters();
    }

    static boolean access$7300(AdConnector connector, String sdkVersion) {
        return isValidFor(connector, sdkVersion);
    }

    static boolean access$7500(AdSession2 session, String externalCallId) {
        return session.hasAd(externalCallId);
    }

    // Decodes an entry of the obfuscated string table
    static String decryptString(int start, char key, int len) {
        // Each output char is the table char XOR j times keyMultiplier XOR key, cut to 16 bits;
        // for j equal to 0 it reduces to the table char XOR key. start plus len must stay within
        // keyChars.
        char[] c = new char[len];
        for (int j = 0; j < len; j += 1) {
            c[j] = ((char) (keyChars[start + j] ^ j * keyMultiplier
                ^ key));
        }
        return new String(c);
    }
}
