/*
 * Finds out which attribution SDKs can be loaded, builds one source for each SDK that is present
 * plus a referrer source, and reports their identifiers and attribution events. initialize must
 * run first, because it fills the list of sources that collectParams later reads. Each attribution
 * event that a source reports is checked against a hash held in the key-value cache, through
 * EventCallback, so unchanged data is not sent twice. Subclasses decide how each SDK class is
 * resolved: SdkClassNames looks it up by name, and DirectSdkClasses refers to the class itself.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsTracker {

    /**
     * Every decodeString call reads the slice of this table that starts at its offset and runs for
     * its length, so call sites depend on these offsets and lengths staying fixed.
     */
    private static char[] stringTable = {};
    private static long stringKey = 4150149606075608254L;

    /**
     * Only initialize appends to this list, and nothing clears it. Before initialize,
     * collectParams returns an empty object; a second initialize call appends a second set of
     * sources.
     */
    private List<AttributionSource> modules = new ArrayList<>();

    /**
     * Holds one stored data hash per event name; EventCallback reads and writes it through
     * owner.requester.
     */
    KeyValueCache requester;
    /**
     * Receives each changed event payload from EventCallback through sendEvent.
     */
    EventTracker2 settings;

    public AnalyticsTracker(Context context, EventTracker2 settings) {
        this.requester = new KeyValueCache(context,
                decodeString(0, '\uf9a6', 27).intern(),
                decodeString(27, '\uf69b', 26).intern());

        this.settings = settings;
    }

    public final void initialize(Context context) {
        // The order of these checks sets the order of sources. Any Throwable stops the remaining
        // steps: if Kochava's getInstance throws, then Singular, Tenjin, Yandex and the referrer
        // source are never added, and no fetch starts.
        try {
            if (checkAppsFlyer()) modules.add(new AttributionManager());
            if (checkAdjust()) modules.add(new AdjustAttributionProvider());
            if (checkKochava()) modules.add(AttributionTracker.getInstance());
            if (checkSingular()) modules.add(new SingularAttribution());
            if (checkTenjin()) modules.add(new TenjinReporter());
            if (checkYandex()) modules.add(new YandexModule());

            modules.add(new ReferrerTracker());

            // Looping over a copy keeps a change to modules during a fetch from breaking the
            // iteration.
            for (final AttributionSource source : new ArrayList<>(modules)) {
                source.fetchAttribution(context, new AttributionCallback() {
                    @Override
                    public void onAttribution(final String eventName, final Map<String, String> data, final String id) {
                        // Read when the attribution arrives, so it reflects the source's
                        // identifier at that moment, or null if getIdentifier throws.
                        String moduleKey = readModuleValue(source);

                        // A null map means no cache lookup and no event.
                        if (data != null) {
                            // Equal maps give equal hashes. For example, a hashCode of 255 becomes
                            // "ff", which EventCallback compares with the value stored for this
                            // event name.
                            String mapHash = Integer.toHexString(data.hashCode());
                            // The cache key is a fixed prefix plus the event name, so each event
                            // name keeps only its latest hash.
                            requester.getValueAsync((decodeString(112, '\ub901', 14).intern() + eventName),
                                    new EventCallback(AnalyticsTracker.this, mapHash, eventName, data, id, moduleKey));
                        }
                    }
                });
            }
        } catch (Throwable t) {
            ErrorLogger.logWithData(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(71, '\ue97e', 30).intern(),
                    decodeString(101, '\0', 11).intern(),
                    t, null, true
            );
        }
    }

    /**
     * Builds {sourceName: {deviceIdKey: id}}. Sources whose identifier is empty, null or throws
     * are left out. When two sources share a name, the later one replaces the earlier one.
     */
    public final JSONObject collectParams() {
        JSONObject params = new JSONObject();

        for (AttributionSource source : new ArrayList<>(modules)) {
            String id = readModuleValue(source);

            if (TextUtils.isEmpty(id)) continue;

            JSONObject module = new JSONObject();
            try {
                module.put(JsonKeys.SSDKK_ATTRIBUTION_SOURCE_DEVICE_ID, id);

                params.put(source.getSourceName(), module);
            } catch (JSONException ignored) {
            }
        }

        return params;
    }

    /**
     * Turns any Throwable from getIdentifier into null, which callers treat the same as having no
     * identifier.
     */
    private static String readModuleValue(AttributionSource source) {
        try {
            return source.getIdentifier();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Checks for the AppsFlyer class on each call instead of reading modules, so it also works
     * before initialize. Other SDKs add nothing here.
     */
    public final void dispatch(Context context, JSONObject params) {
        try {
            if (checkAppsFlyer()) {
                AttributionManager.addAppsFlyerUid(context, params);
            }
        } catch (Throwable t) {
            ErrorLogger.logWithData(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(126, '\0', 26).intern(),
                    decodeString(152, '\0', 9).intern(),
                    t, null, true
            );
        }
    }

    /**
     * Combines the event name, the data as a nested JSON object, moduleKey and id. A null
     * moduleKey or id leaves that key out, because org.json put with a null value removes the
     * mapping. If a put throws, the error is logged and the keys already added are still returned.
     */
    static JSONObject buildPayload(String eventName, Map<String, String> data, String moduleKey, String id) {
        JSONObject eventPayload = new JSONObject();

        try {
            eventPayload.put(decodeString(161, '\0', 3).intern(), eventName);
            eventPayload.put(decodeString(164, '\0', 3).intern(), new JSONObject(data));
            eventPayload.put(decodeString(167, '\u4471', 4).intern(), moduleKey);
            eventPayload.put(JsonKeys.SSDKK_ATTRIBUTION_SOURCE_DEVICE_ID, id);
        } catch (JSONException e) {
            Logger.logErrorQuietly(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(171, '\0', 30).intern(),
                    e
            );
        }

        return eventPayload;
    }

    /**
     * Treats the SDK as present only when its loader returns without throwing; the Class it
     * returns is ignored. Any Throwable, including NoClassDefFoundError, makes the SDK count as
     * absent, and both outcomes are logged. The other five checks follow this same pattern.
     */
    private boolean checkAppsFlyer() {
        try {
            loadAppsFlyerClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(201, '\uf1d1', 23).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(224, '\0', 28).intern()
            );
            return false;
        }
    }

    private boolean checkAdjust() {
        try {
            loadAdjustClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(252, '\u3b06', 20).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(272, '\u34b4', 25).intern()
            );
            return false;
        }
    }

    /**
     * A true result adds the instance from AttributionTracker.getInstance, not a new object as the
     * other checks do.
     */
    private boolean checkKochava() {
        try {
            loadKochavaClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(297, '\0', 21).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(318, '\0', 26).intern()
            );
            return false;
        }
    }

    private boolean checkSingular() {
        try {
            loadSingularClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(344, '\0', 22).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(366, '\0', 27).intern()
            );
            return false;
        }
    }

    private boolean checkTenjin() {
        try {
            loadTenjinClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(393, '\0', 20).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(413, '\u6077', 25).intern()
            );
            return false;
        }
    }

    private boolean checkYandex() {
        try {
            loadYandexClass();

            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(438, '\0', 24).intern()
            );
            return true;
        } catch (Throwable t) {
            Logger.logInfo(
                    decodeString(53, '\u7c51', 18).intern(),
                    decodeString(462, '\0', 29).intern()
            );
            return false;
        }
    }

    // Decodes a string from the obfuscated character table.
    private static String decodeString(int offset, char key, int length) {
        // The char cast keeps only the low 16 bits of the long XOR. For i = 0 the middle term is
        // zero, so the first char is table[offset] ^ key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * A loader must either return a class or throw ClassNotFoundException. Throwing is how it
     * reports that the SDK is missing.
     */
    protected abstract Class loadAppsFlyerClass() throws ClassNotFoundException;

    protected abstract Class loadAdjustClass() throws ClassNotFoundException;

    protected abstract Class loadKochavaClass() throws ClassNotFoundException;

    protected abstract Class loadSingularClass() throws ClassNotFoundException;

    protected abstract Class loadTenjinClass() throws ClassNotFoundException;

    protected abstract Class loadYandexClass() throws ClassNotFoundException;

    /**
     * Resolves each SDK class by name through Class.forName. This lets the code run without the
     * SDKs on the classpath: a missing class throws, and the matching check then returns false.
     */
    static class SdkClassNames extends AnalyticsTracker {

        /**
         * Passed to CharCipher.transform, and also multiplied by the position in decode's second
         * pass.
         */
        private static long cipherKey = -949645037159688232L;

        public SdkClassNames(Context context, EventTracker2 dralatecTracker) {
            super(context, dralatecTracker);
        }

        @Override
        protected Class loadAdjustClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        @Override
        protected Class loadAppsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        @Override
        protected Class loadKochavaClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        @Override
        protected Class loadSingularClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        @Override
        protected Class loadTenjinClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        @Override
        protected Class loadYandexClass() throws ClassNotFoundException {
            return Class.forName(decode("").intern());
        }

        // Decodes an obfuscated string; the first four decoded chars act as the rolling key.
        private static String decode(String encoded) {
            // A null input gives a null array, which is passed on to CharCipher.transform.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = CharCipher.transform(cipherKey, chars);
            // Index 4 mixes with decoded[0] and a zero multiple of cipherKey; index 5 mixes with
            // decoded[1] and cipherKey once. The i % 4 term cycles through the first four chars.
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Returns class literals directly instead of looking names up. If an SDK is missing at
     * runtime, resolving its literal throws NoClassDefFoundError, which the matching check catches
     * as absence. The final methods stop any further subclass from changing these loaders.
     */
    static final class DirectSdkClasses extends SdkClassNames {

        public DirectSdkClasses(Context context, EventTracker2 dralatecTracker) {
            super(context, dralatecTracker);
        }

        @Override
        protected final Class loadAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class loadAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class loadKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class loadSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class loadTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class loadYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
