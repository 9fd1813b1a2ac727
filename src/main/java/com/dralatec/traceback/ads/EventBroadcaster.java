package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster {

    /** Payload mechanism **/

    private static Map<String, Object> payloads = new HashMap<String, Object>();
    private static Map<String, Integer> receiverCounts = new HashMap<String, Integer>();
    private static Map<String, Integer> pendingKeys = new HashMap<String, Integer>();

    /** String decoding tables **/

    private static char[] textTable = {':'};
    private static char textKey = '\u0001';
    private static char[] receiverTable = {};
    private static final long RECEIVER_KEY = -6605421562584158033L;

    private synchronized static String storePayload(Object payload, String action) {
        String key = UUID.randomUUID().toString();
        payloads.put(key, payload);
        pendingKeys.put(action + decodeText("~", 1, (byte) 68).intern() + key, receiverCounts.get(action));
        return key;
    }

    private synchronized static Object takePayload(String key) {
        if (key == null) return null;
        Object res = payloads.get(key);
        return res;
    }

    /**
     * Broadcast the given event.
     * @param context Android context.
     * @param eventName The name of the event, used as the broadcast action.
     * @param body A single JsonObject containing all the event's parameters.
     * @param extraObjects Additional objects, kept in memory and referenced by key from the broadcast's extras.
     */
    public static void sendEvent(Context context,
                                 String eventName,
                                 JSONObject body,
                                 Object... extraObjects) {
        Intent intent = new Intent(eventName);
        intent.putExtra(StringDecoder2.bodyExtraKey, body.toString());

        if (extraObjects != null) for (int i = 0; i < extraObjects.length; i++) {
            String key = storePayload(extraObjects[i], eventName);
            intent.putExtra(StringDecoder2.payloadExtraPrefix + i, key);
        }
        AttributionTracker2.getInstance(context).send(intent);
    }

    /**
     * Register a listener for the given event.
     * @param context Android context.
     * @param eventName The name of the event to listen for.
     * @param listener The registered {@link com.dralatec.traceback.LocalEvent}
     */
    public static void register(Context context, final String eventName, final LocalEvent listener) {
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                final String spacer = decodeString(77, '\ua95a', 1).intern();

                String TAG = decodeString(0, '\u9f3c', 25).intern();

                Logger.logDebugOff(TAG,
                        decodeString(25, '\uce28', 15).intern() +
                        intent.getAction() +
                        decodeString(40, '\0', 13).intern() +
                        intent.getExtras());

                JSONObject body = new JSONObject();
                List<String> keys = new ArrayList<>();
                List<Object> payloads = new ArrayList<>();
                try {
                    String bodyString = intent.getStringExtra(StringDecoder2.bodyExtraKey);
                    if (bodyString != null) {
                        body = new JSONObject(bodyString);
                    }

                    int i = 0;
                    String key = null;
                    do {
                        key = intent.getStringExtra(StringDecoder2.payloadExtraPrefix + i);
                        if (key != null) {
                            keys.add(key);
                            Object payload = takePayload(key);
                            payloads.add(payload);
                            Logger.logDebugOff(TAG,
                                    decodeString(53, '\0', 13).intern() +
                                    payload + decodeString(66, '\0', 11).intern() + key);
                            i++;
                        }
                    }
                    while (key != null);

                    synchronized (EventBroadcaster.class) {
                        for (String k : keys) {
                            Integer count = pendingKeys.get(intent.getAction() + spacer + k);
                            if (count == null || count == 1) {
                                EventBroadcaster.payloads.remove(k);
                                pendingKeys.remove(eventName + spacer + k);
                            }
                            else pendingKeys.put(eventName + spacer + k, count - 1);
                        }
                    }
                } catch (JSONException e) {
                    Logger.logDebugQuietly(TAG,
                            decodeString(78, '\0', 39).intern() +
                            eventName);
                    Logger.logDebugQuietly(TAG,
                            decodeString(117, '\u94a4', 8).intern() +
                            e.getLocalizedMessage());
                }

                try {
                    listener.onEvent(body, payloads.toArray());
                } catch (Throwable t) {
                    try {
                        String shortEventName = eventName;
                        if (shortEventName.contains(spacer)) {
                            shortEventName = shortEventName.substring(shortEventName.indexOf(spacer) + 1);
                        }
                        ErrorLogger.logWithLine(TAG,
                                decodeString(125, '\u6a58', 21).intern() +
                                eventName,
                                decodeString(146, '\ue528', 6).intern() +
                                shortEventName +
                                decodeString(152, '\u1bf2', 1).intern(), t);
                        Logger.logDebugQuietly(TAG,
                                decodeString(125, '\u6a58', 21).intern() +
                                shortEventName);
                        Logger.logErrorQuietly(TAG, decodeString(153, '\0', 8).intern(), t);
                    } catch (Exception e) {
                    }
                }
            }
        };
        listener.setBroadcastReceiver(br);
        AttributionTracker2.getInstance(context).register(br, new IntentFilter(eventName));
        synchronized (EventBroadcaster.class) {
            Integer count = receiverCounts.get(eventName);
            if (count == null) {
                count = 0;
            }
            receiverCounts.put(eventName, ++count);
        }
    }

    /**
     * Unregister a listener previously registered using {@link #register(android.content.Context, String, LocalEvent)}.
     * @param context Android context.
     * @param listener The {@link LocalEvent}.
     */
    public static void unregister(Context context, LocalEvent listener) {
        IntentFilter filter = AttributionTracker2.getInstance(context).unregister(listener.getBroadcastReceiver());
        if (filter != null) {
            synchronized (EventBroadcaster.class) {
                receiverCounts.put(filter.getAction(0), receiverCounts.get(filter.getAction(0)) - 1);
            }
        }
    }

    /**
     * Decodes a string of the receiver table: each char is xor-ed with its position times
     * the receiver key and with the given key.
     */
    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (receiverTable[offset + i] ^ i * RECEIVER_KEY ^ key);
        }
        return new String(chars);
    }

    /**
     * Decodes a text encoded pairwise with a grid substitution cipher.
     */
    private static String decodeText(String text, int length, byte offset) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] table = textTable;
        char key = textKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = CipherGrid.rowOf(first, key);
                int firstColumn = CipherGrid.columnOf(first, key);
                int secondRow = CipherGrid.rowOf(second, key);
                int secondColumn = CipherGrid.columnOf(second, key);
                if (firstColumn == secondColumn) {
                    int nextFirstRow = CipherGrid.next(firstRow, key);
                    int nextSecondRow = CipherGrid.next(secondRow, key);
                    int firstIndex = CipherGrid.indexAt(nextFirstRow, firstColumn, key);
                    int secondIndex = CipherGrid.indexAt(nextSecondRow, secondColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    int nextFirstColumn = CipherGrid.next(firstColumn, key);
                    int nextSecondColumn = CipherGrid.next(secondColumn, key);
                    int firstIndex = CipherGrid.indexAt(firstRow, nextFirstColumn, key);
                    int secondIndex = CipherGrid.indexAt(secondRow, nextSecondColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                } else {
                    int firstIndex = CipherGrid.indexAt(firstRow, secondColumn, key);
                    int secondIndex = CipherGrid.indexAt(secondRow, firstColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                }
            }
        }
        return new String(result);
    }

}
