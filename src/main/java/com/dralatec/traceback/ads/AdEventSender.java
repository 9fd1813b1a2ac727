package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.Advertising.AdvertiserIdType;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import static com.dralatec.traceback.ads.AdJsonKeys.*;

public class AdEventSender extends EventTracker {

    private String packageName;

    private static char[] encodedTable;
    private static long tableKey;

    static {
        loadTable();
    }

    // Events that are also written to the log when debugging is enabled.
    private static final List<String> loggedEvents = Arrays.asList(decode(4, '\ud5fd', 12).intern(), decode(200, '\0', 10).intern(), decode(528, '\0', 9).intern());

    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    private Map<String, Integer> clickCount = new HashMap<>();
    private Map<String, Boolean> clicked = new HashMap<>();
    private Map<String, Long> shownAt = new HashMap<>();
    private Map<String, Integer> showCount = new HashMap<>();
    private Map<String, Long> lastSeen = new HashMap<>();
    private AdListener listener;
    private Handler handler;
    private EventStore eventStore;
    private long lastClose = 0;
    private long startTime = System.currentTimeMillis();
    private long lastRefresh;

    public AdEventSender(final Context context, Handler handler, EventTracker2 tracker) {
        super(tracker);
        this.packageName = context.getPackageName();

        this.handler = handler;

        this.eventStore = new EventStore(context);

        final AdEventSender self = this;
        ActivityTracker.getInstance().addCallback(new ActivityCallbacks() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                self.refreshSession();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                self.refreshSession();
            }
        });
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    public final void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    public final void onAdDisplayed(JSONObject eventData) {
        String adId = eventData.optString(AD_ID_KEY, "");
        boolean refreshed = eventData.optBoolean(REFRESHED_KEY);
        eventData.remove(REFRESHED_KEY);
        eventData.remove(DURATION_KEY);

        int adType = eventData.optInt(AD_TYPE_KEY);
        AdType type = AdType.fromInt(adType);
        if (type == AdType.EXTERNAL) {
            adId += decode(0, '\0', 4).intern();
            try {
                eventData.put(AD_ID_KEY, adId);
            } catch (JSONException ignored) {
            }
        }

        Number now = AdUtils.getElapsedRealtime();
        if (refreshed || !shownAt.containsKey(adId) || (!isTrackedType(AdType.fromInt(adType)) && isStale(adId, now.longValue()))) {
            showCount.put(adId, 0);
            lastSeen.put(adId, 0L);
            if (isTrackedType(AdType.fromInt(adType))) {
                startTime = eventData.optLong(TIME_KEY, System.currentTimeMillis());

                clickCount.put(adId, 0);
                clicked.put(adId, false);
            }
            if (!eventData.has(REDISPLAYED_KEY)) {
                if (listener != null)
                    listener.adDisplayed(eventData.optString(AD_NAME_KEY), AdType.fromInt(adType));

                fillAdvertiser(eventData);
                sendEvent(decode(4, '\ud5fd', 12).intern(), eventData);
            }
        }

        ((Map) shownAt).put(adId, now);
    }

    public final void onAdLoaded(JSONObject eventData) {
        sendEvent(decode(16, '\0', 19).intern(), eventData);
    }

    public final void onAdRequested(JSONObject eventData) {
        ensureDuration(eventData);
        fillAdvertiser(eventData);
        sendEvent(decode(35, '\0', 12).intern(), eventData);
    }

    public final void onAdDelayed(JSONObject eventData) {
        ensureDuration(eventData);
        fillAdvertiser(eventData);
        try {
            if (eventData.has(TIME_KEY)) {
                eventData.put(TIME_KEY, eventData.optLong(TIME_KEY) + 5);
            }
        } catch (JSONException e) {
            Logger.logErrorQuietly(decode(69, '\u265a', 13).intern(), decode(734, '\uefc9', 23).intern(), e);
        }

        final AdEventSender self = this;
        final JSONObject copy = eventData;
        new Handler().postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.sendEvent(decodePairs("", 9, (byte) 103).intern(), copy);
            }
        }, 5L);
    }

    public final void onAdFailed(JSONObject eventData) {
        sendEvent(decode(47, '\u1acf', 11).intern(), eventData);
    }

    public final void onAdCompleted(JSONObject eventData) {
        ensureDuration(eventData);
        sendEvent(decode(58, '\0', 11).intern(), eventData);
    }

    public final void onAdStopped(JSONObject eventData) {
        fillAdvertiserId(eventData);
        try {
            boolean trackedType = isTrackedType(AdType.fromInt(eventData.getInt(AD_TYPE_KEY)));
            if (!eventData.has(DURATION_KEY) && trackedType)
                eventData.put(DURATION_KEY, eventData.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(82, '\u0aa4', 50).intern());
        }
        sendEvent(decode(132, '\0', 11).intern(), eventData);
    }

    public final void onAdStatusChanged(JSONObject eventData) {
        JSONObject copy = JsonUtils.copy(eventData);

        String adId = eventData.optString(AD_ID_KEY, "");

        boolean included = eventData.optBoolean(TAP_KEY);
        if (!included) {
            Long previousTouch = lastSeen.get(adId);
            long lastTouch = TouchTracker.getInstance().getLastTouch().getStartTime();

            // The same touch as last time counts as already handled.
            included = !eventData.optBoolean(VISIBLE_KEY) && previousTouch != null && lastTouch == previousTouch;

            lastSeen.put(adId, lastTouch);
        }

        if (!included) {
            Integer counter = showCount.get(adId);
            showCount.put(adId, (counter == null ? 0 : counter) + 1);
        }

        fillAdvertiser(eventData);
        fillAdvertiserId(eventData);

        boolean trackedType = false;
        try {
            trackedType = isTrackedType(AdType.fromInt(eventData.getInt(AD_TYPE_KEY)));
            if (!eventData.has(DURATION_KEY)) {
                if (trackedType)
                    eventData.put(DURATION_KEY, eventData.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
            }

            if (!included && showCount.get(adId) > 1) {
                eventData.put(decode(143, '\ucf39', 8).intern(), showCount.get(adId));
            }
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(151, '\0', 49).intern());
        }

        if (eventData.optBoolean(FIRST_KEY) && trackedType && !shownAt.containsKey(adId)) {
            onAdDisplayed(copy);
        }

        if (!included) {
            sendEvent(decode(200, '\0', 10).intern(), eventData);
        } else if (eventData.has(AD_TRACKING_ID_KEY)) {
            sendEvent(decode(132, '\0', 11).intern(), eventData);
        }
    }

    public final void onAdRemoved(JSONObject eventData) {
        eventData.remove(decode(210, '\u50b3', 9).intern());
        sendEvent(decode(219, '\0', 13).intern(), eventData);
    }

    public final void onAdProgress(JSONObject eventData) {
        try {
            boolean trackedType = isTrackedType(AdType.fromInt(eventData.getInt(AD_TYPE_KEY)));
            if (!eventData.has(DURATION_KEY) && trackedType)
                eventData.put(DURATION_KEY, eventData.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(232, '\0', 51).intern());
        }
        sendEvent(decode(283, '\0', 12).intern(), eventData);
    }

    public final void onAdPaused(JSONObject eventData) {
        try {
            boolean trackedType = isTrackedType(AdType.fromInt(eventData.getInt(AD_TYPE_KEY)));
            if (!eventData.has(DURATION_KEY) && trackedType)
                eventData.put(DURATION_KEY, eventData.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(295, '\0', 50).intern());
        }
        sendEvent(decode(345, '\u8659', 11).intern(), eventData);
    }

    public final void onAdResumed(JSONObject eventData) {
        try {
            boolean trackedType = isTrackedType(AdType.fromInt(eventData.getInt(AD_TYPE_KEY)));
            if (!eventData.has(DURATION_KEY) && trackedType)
                eventData.put(DURATION_KEY, eventData.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(356, '\0', 48).intern());
        }
        sendEvent(decode(404, '\0', 9).intern(), eventData);
    }

    private void fillAdvertiserId(JSONObject eventData) {
        if (eventData.has(AD_TRACKING_ID_KEY) && !eventData.has(ANDROID_ID_KEY)) {
            try {
                String fromStoreId = AdUtils.findFirstInArray(eventData.optString(AD_TRACKING_ID_KEY), SettingsHolder.getInstance().getSettings().getDefaultedArray());
                if (!packageName.equals(fromStoreId)) {
                    eventData.put(ANDROID_ID_KEY, fromStoreId);
                }
            } catch (JSONException e) {
                Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(413, '\0', 35).intern() + e.getLocalizedMessage());
            }
        }

        String advertiserId = eventData.optString(ANDROID_ID_KEY);
        if (TextUtils.isEmpty(advertiserId) && eventData.optInt(ADVERTISER_ID_TYPE_KEY, -1) == AdvertiserIdType.PACKAGE_NAME.getValue()) {
            advertiserId = eventData.optString(ADVERTISER_ID_KEY);
        }

        if (!TextUtils.isEmpty(advertiserId)) {

            if (eventStore.getTimestamps().isInstalled(advertiserId)) {
                try {
                    eventData.put(decode(448, '\u639a', 9).intern(), true);
                } catch (JSONException e) {
                    Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(457, '\0', 38).intern() + e.getLocalizedMessage());
                }
                return;
            }

            eventStore.storeEntry(advertiserId, eventData.optLong(TIME_KEY, System.currentTimeMillis()), eventData);
            try {
                eventData.put(STORED_KEY, true);
            } catch (JSONException e) {
            }
        }

    }

    private void fillAdvertiser(JSONObject eventData) {
        if (eventData.has(ADVERTISER_ID_KEY))
            return;

        String subId = eventData.optString(AMAZON_AD_ID_KEY);
        if (TextUtils.isEmpty(subId))
            subId = eventData.optString(GPS_AD_ID_KEY);

        try {
            String packageId = AdUtils.findFirstInArray(subId, SettingsHolder.getInstance().getSettings().getDefaultedArray());
            if (TextUtils.isEmpty(packageId) || packageName.equals(packageId)) {
                String amazonId = AdUtils.findFirstInArray(subId, SettingsHolder.getInstance().getSettings().getFallbackArray());
                if (!TextUtils.isEmpty(amazonId)) {
                    eventData.put(ADVERTISER_ID_KEY, amazonId);
                    eventData.put(ADVERTISER_ID_TYPE_KEY, AdvertiserIdType.AMAZON_ID.getValue());
                    return;
                }

                String domain = AdUtils.getDomain(subId);
                if (!TextUtils.isEmpty(domain)) {
                    eventData.put(ADVERTISER_ID_KEY, domain);
                    eventData.put(ADVERTISER_ID_TYPE_KEY, AdvertiserIdType.DOMAIN.getValue());
                }
                return;
            }

            eventData.put(ADVERTISER_ID_KEY, packageId);
            eventData.put(ADVERTISER_ID_TYPE_KEY, AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.logErrorQuietly(decode(69, '\u265a', 13).intern(), decode(495, '\0', 33).intern(), e);
        }
    }

    public final void onAdClosed(JSONObject eventData) {
        String adId = eventData.optString(AD_ID_KEY, "");

        if (eventData.optBoolean(FIRST_KEY) && !shownAt.containsKey(adId)) {
            if (eventData.optLong(TIME_KEY, System.currentTimeMillis()) - lastClose > 2000) {
                this.onAdDisplayed(JsonUtils.copy(eventData));
            }
        }

        ensureDuration(eventData);
        fillAdvertiser(eventData);
        if (listener != null)
            listener.adClosed(eventData.optString(AD_NAME_KEY), AdType.fromInt(eventData.optInt(AD_TYPE_KEY)));
        sendEvent(decode(528, '\0', 9).intern(), eventData);

        shownAt.remove(adId);
        lastClose = eventData.optLong(TIME_KEY, System.currentTimeMillis());
    }

    public final void onAdClicked(JSONObject eventData) {
        String key = eventData.optString(AD_ID_KEY, "");
        clicked.put(key, true);

        Integer value = clickCount.get(key);
        clickCount.put(key, (value == null ? 0 : value) + 1);

        Integer counter = clickCount.get(key);
        if ((counter == null ? 0 : counter) > 1) {
            recordDisplayCount(eventData);
        }
        ensureDuration(eventData);
        sendEvent(decode(537, '\u5cd2', 13).intern(), eventData);
    }

    public final void onAdViewed(JSONObject eventData) {
        String key = eventData.optString(AD_ID_KEY, "");
        Integer counter = clickCount.get(key);
        if ((counter == null ? 0 : counter) > 1) {
            recordDisplayCount(eventData);
        }
        ensureDuration(eventData);
        sendEvent(decode(550, '\0', 13).intern(), eventData);
    }

    public final void onAdImpression(JSONObject eventData) {
        String key = eventData.optString(AD_ID_KEY, "");
        if (clicked.get(key) == null || !clicked.get(key)) {
            Integer value = clickCount.get(key);
            clickCount.put(key, (value == null ? 0 : value) + 1);
        }

        Integer counter = clickCount.get(key);
        if ((counter == null ? 0 : counter) > 1) {
            recordDisplayCount(eventData);
        }

        ensureDuration(eventData);
        fillAdvertiser(eventData);
        sendEvent(decode(563, '\0', 15).intern(), eventData);
    }

    public final void onAdSkipped(JSONObject eventData) {
        ensureDuration(eventData);
        sendEvent(decode(578, '\0', 11).intern(), eventData);
    }

    public final void onAdMuted(JSONObject eventData) {
        sendEvent(decode(589, '\ud7fb', 12).intern(), eventData);
    }

    public final void onAdUnmuted(JSONObject eventData) {
        sendEvent(decode(601, '\0', 9).intern(), eventData);
    }

    public final void onAdVolume(JSONObject eventData) {
        sendEvent(decode(610, '\0', 13).intern(), eventData);
    }

    public final void onAdError(JSONObject eventData) {
        fillAdvertiserId(eventData);
        sendEvent(decode(623, '\0', 11).intern(), eventData);
    }

    public final void onAdBuffering(JSONObject eventData) {
        sendEvent(decode(634, '\0', 10).intern(), eventData);
    }

    public final void onAdSeeked(JSONObject eventData) {
        sendEvent(decode(644, '\ufe20', 11).intern(), eventData);
    }

    public final void onAdReplayed(JSONObject eventData) {
        sendEvent(decode(655, '\u7dc0', 11).intern(), eventData);
    }

    public final void onAdPreloaded(JSONObject eventData) {
        sendEvent(decode(666, '\uddc0', 11).intern(), eventData);
    }

    public final void onAdCached(JSONObject eventData) {
        sendEvent(decode(677, '\udb31', 10).intern(), eventData);
    }

    public final void onAdExpanded(JSONObject eventData) {
        sendEvent(decode(687, '\0', 11).intern(), eventData);
    }

    public final void onAdCollapsed(JSONObject eventData) {
        sendEvent(decode(698, '\0', 15).intern(), eventData);
    }

    public final void onAdRewarded(JSONObject eventData) {
        sendEvent(decode(713, '\u8df1', 13).intern(), eventData);
    }

    public final void onAdLeftApp(JSONObject eventData) {
        sendEvent(decode(726, '\0', 8).intern(), eventData);
    }

    private void recordDisplayCount(JSONObject eventData) {
        String key = eventData.optString(AD_ID_KEY, "");
        String name = decode(757, '\0', 7).intern();

        try {
            Integer counter = clickCount.get(key);
            eventData.put(name, counter == null ? 0 : counter);
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(764, '\u8380', 30).intern() + e.getLocalizedMessage());
        }
    }

    private static boolean consumeFlag(JSONObject eventData) {
        boolean first = eventData.optBoolean(FIRST_KEY, false);
        eventData.remove(FIRST_KEY);
        return first;
    }

    private static boolean isTrackedType(AdType adType) {
        if (adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML && adType != AdType.EXTERNAL) {
            return true;
        } else {
            return false;
        }
    }

    private void ensureDuration(JSONObject params) {
        try {
            if (!params.has(DURATION_KEY)) {
                if (isTrackedType(AdType.fromInt(params.getInt(AD_TYPE_KEY)))) {
                    params.put(DURATION_KEY, params.optLong(TIME_KEY, System.currentTimeMillis()) - startTime);
                }
            }
        } catch (JSONException e) {
            Logger.logDebugQuietly(decode(69, '\u265a', 13).intern(), decode(794, '\u08c2', 13).intern() + DURATION_KEY + decode(807, '\0', 10).intern() + e.getLocalizedMessage());
        }
    }

    public final void sendEvent(String eventName, JSONObject eventParams) {
        refreshSession();
        if (eventParams.optString(AD_ID_KEY, "").equals("")) {
            eventParams.remove(AD_ID_KEY);
        }

        consumeFlag(eventParams);

        if (isLoggedEvent(eventName))
            logAdEvent(eventName, eventParams);

        final AdEventSender self = this;
        final String event = eventName;
        final JSONObject object = eventParams;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.logEvent(event, object);
            }
        });
    }

    private static boolean isLoggedEvent(String key) {
        return SettingsHolder.getInstance().isDebug() && loggedEvents.contains(key);
    }

    private static void logAdEvent(String key, JSONObject eventData) {
        String adName = eventData.optString(AD_NAME_KEY);
        AdType adType = AdType.fromInt(eventData.optInt(AD_TYPE_KEY, -1));
        if (!isAllowedName(eventData))
            return;

        String message = String.format(decode(817, '\u6d1e', 8).intern(), adName, adType.name().toLowerCase(), key);
        Logger.logInfo(decode(825, '\0', 9).intern(), message.replace(decode(834, '\u1f32', 1).intern(), decode(835, '\uf4cb', 1).intern()));
    }

    private static boolean isAllowedName(JSONObject eventData) {
        String reason = eventData.optString(decode(836, '\u3a3d', 3).intern());
        if (!TextUtils.isEmpty(reason)) {
            if (reason.equalsIgnoreCase(decode(839, '\0', 1).intern()))
                return false;
        }
        return true;
    }

    private void refreshSession() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefresh > timeoutMillis) {
            this.lastRefresh = System.currentTimeMillis();
            final AdEventSender self = this;

            eventStore.loadEntries(new EventStore.Callback2() {
                @Override
                public void onLoaded(Map<String, JSONObject> map) {
                    for (JSONObject json : map.values()) {
                        self.sendEvent(decodeStored((byte) 0, 1555782260, -83, (short) -81, -1276478140).intern(), json);
                    }
                }
            });
        }
    }

    private boolean isStale(String key, long time) {
        if (time - shownAt.get(key).longValue() > 250L) {
            return true;
        } else {
            return false;
        }
    }

    // Decodes a string from the shared character table.
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedTable[offset + i] ^ i * tableKey ^ key);
        }
        return new String(chars);
    }

    static void loadTable() {
        try {
            char[] table = new char[840];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 840);
            encodedTable = table;
            tableKey = -2439214548691932929L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] pairAlphabet = {};
    private static char pairSeed = '\u0003';

    // Decodes a string whose characters are enciphered in pairs on a character grid.
    private static String decodePairs(String data, int length, byte key) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] alphabet = pairAlphabet;
        char seed = pairSeed;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - key);
                    output[i + 1] = (char) (second - key);
                } else {
                    int firstRow = GridCipher.row(first, seed);
                    int firstColumn = GridCipher.column(first, seed);
                    int secondRow = GridCipher.row(second, seed);
                    int secondColumn = GridCipher.column(second, seed);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = GridCipher.shift(firstRow, seed);
                        int shiftedSecond = GridCipher.shift(secondRow, seed);
                        output[i] = alphabet[GridCipher.index(shiftedFirst, firstColumn, seed)];
                        output[i + 1] = alphabet[GridCipher.index(shiftedSecond, secondColumn, seed)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = GridCipher.shift(firstColumn, seed);
                        int shiftedSecond = GridCipher.shift(secondColumn, seed);
                        output[i] = alphabet[GridCipher.index(firstRow, shiftedFirst, seed)];
                        output[i + 1] = alphabet[GridCipher.index(secondRow, shiftedSecond, seed)];
                    } else {
                        output[i] = alphabet[GridCipher.index(firstRow, secondColumn, seed)];
                        output[i + 1] = alphabet[GridCipher.index(secondRow, firstColumn, seed)];
                    }
                }
            }
        }
        return new String(output);
    }

    private static short[] storedShorts;
    private static int storedLengthOffset = 82;
    private static byte[] storedBytes = {};
    private static int storedIndexBase = -1555782260;
    private static int storedCharBase = 1276478237;

    // Decodes a string from delta-encoded table entries.
    private static String decodeStored(byte mask, int start, int lengthBase, short delta, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + storedLengthOffset;
        int index = 1;
        boolean lengthInTable = length == -1;
        if (lengthInTable) {
            if (storedBytes == null) {
                length = (short) (storedShorts[storedIndexBase + start] + storedLengthOffset);
            } else {
                length = (byte) (storedBytes[storedIndexBase + start] + storedLengthOffset);
            }
        }
        if (length > 0) {
            int position = start + length - 2 + storedIndexBase + (lengthInTable ? 1 : 0);
            char current = (char) (firstChar + storedCharBase);
            builder.append(current);
            for (; index < length; index++) {
                short value;
                if (storedBytes != null) {
                    value = (byte) (storedBytes[position] + delta);
                } else {
                    value = (short) (storedShorts[position] + delta);
                }
                position--;
                current += value ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
