/*
 * Runs as a SafeRunnable to load an ad for one placement through a web-view connector. It stores
 * the connector's options object in the session's map under the user id, then picks one of four
 * branches from the connector's full SDK version and two session checks. Each branch reports
 * LOADED, NOT_FOUND or a deferred start to the session's recorder on the main thread. The deferred
 * start runs on the session's connector handler and reports SHOWN, or FAILED after marking the
 * stored options false.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class AdLoadTask extends SafeRunnable {
    /**
     * These four characters are passed to PairCipher.decrypt for every pair in decodePairs, so
     * changing any of them changes every decoded text.
     */
    private static char key0 = '\u134b';
    private static char key1 = '\uc31a';
    private static char key2 = '\ub019';
    private static char key3 = '\u3b6b';
    final WebViewAdConnector connector;
    private String tag;
    final String placementId;
    final AdSession2 session;

    AdLoadTask(AdSession2 sessionArg, WebViewAdConnector connectorArg, String placementIdArg, String tagArg) {
        session = sessionArg;
        connector = connectorArg;
        placementId = placementIdArg;
        tag = tagArg;
    }

    @Override
    public void safeRun() throws Exception {
        JSONObject loadOptions = AdSession2.access$6900(connector);
        loadOptions.put(decodePairs("").intern(), true);
        // The options object is stored under the connector's user id so the anonymous task's
        // failure path can fetch the same object later by that id.
        AdSession2.access$6400(session).put(connector.getUserId(), loadOptions);

        String status = connector.getFullSdkVersion();
        // First branch: a decoded constant is compared with the connector's full SDK version; on a
        // match LOADED is reported and the connector is not started.
        if (decodePairs("").intern().equals(status)) {
            Logger.logDebugForced(decodePairs("").intern(), connector.getUserId() + decodePairs("").intern());
            AdRecorder recorder = AdSession2.access$6500(session);
            String placement = placementId;
            AdEventTypes.AdEventType eventType = AdEventTypes.AdEventType.LOADED;
            // The event is posted to the main thread through ThreadHelper rather than delivered on
            // the current thread.
            ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, placement, eventType));
        } else {
            // Second branch: when the session's check on placementId passes, LOADED is reported
            // and one more decoded option is set true.
            if (AdSession2.access$7500(session, placementId)) {
                Logger.logDebugForced(decodePairs("").intern(), connector.getUserId() + decodePairs("").intern());
                AdRecorder recorder = AdSession2.access$6500(session);
                String placement = placementId;
                AdEventTypes.AdEventType eventType = AdEventTypes.AdEventType.LOADED;
                ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, placement, eventType));
                loadOptions.put(decodePairs("").intern(), true);
            } else if (AdSession2.access$7300(connector, status)) {
                AdSession2.access$6300(session).getConnectorHandler().post(new SafeRunnable() {
        // These three values are XORed into every character that decodeStream produces.
        private static long streamKey = 1836710251179409230L;
        private static char streamChar;
        private static int streamOffset;

        @Override
        public void safeRun() {
            // Start runs on the connector handler; SHOWN is reported only if start returns without
            // throwing.
            connector.start();
            AdRecorder recorder = AdSession2.access$6500(session);
            String placement = placementId;
            AdEventTypes.AdEventType eventType = AdEventTypes.AdEventType.SHOWN;
            ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, placement, eventType));
            Logger.logDebugForced(decodeStream("", "", '\ufff2', 0, "").intern(),
                    connector.getUserId() + decodeStream("", "", '\0', 1968154728, "").intern());
        }

        @Override
        public void onThrowableCaught(Throwable throwable) {
            // The options object stored under the user id in safeRun is fetched again and a
            // decoded key set false; a JSONException here is only logged, so FAILED is still
            // reported.
            try {
                ((JSONObject) AdSession2.access$6400(session).get(connector.getUserId()))
                        .put(decodeStream("", "", '\u2477', 0, "").intern(), false);
            } catch (JSONException jsonException) {
                Logger.logErrorQuietly(decodeStream("", "", '\ufff2', 0, "").intern(),
                        decodeStream("", "", '\ucde2', 0, "").intern(), jsonException);
            }
            AdRecorder recorder = AdSession2.access$6500(session);
            String placement = placementId;
            AdEventTypes.AdValueType errorType = AdEventTypes.AdValueType.FAILED;
            ThreadHelper.runOnMainThread(new ConnectorValueTypeTask(recorder, placement, errorType));
            ErrorLogger.logInternal(decodeStream("", "", '\ufff2', 0, "").intern(),
                    decodeStream("", "", '\uc481', 1593292820, "").intern() + connector.getUserId()
                            + decodeStream("", "", '\0', 0, "").intern(), throwable, true, true, true);
            Logger.logDebug(decodeStream("", "", '\0', -1608216967, "").intern(),
                    decodeStream("", "", '\u16f9', 0, "").intern() + connector.getUserId()
                            + decodeStream("", "", '\0', 1633361292, "").intern());
        }

        // XORs the text with a key stream that is advanced once per character
        private static String decodeStream(String data, String key, char keyMask, int counterOffset, String counter) {
            // Key and counter arrays are cloned before they change, the key needs at least four
            // characters and the counter at least three; KeyStream.advance updates both per index,
            // and character i uses key slot (i + 3) % 4, so i = 0 uses slot 3 and i = 1 uses slot
            // 0.
            char[] counterChars = counter != null ? counter.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyState = keyChars.clone();
            char[] counterState = counterChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            counterState[2] += (char) counterOffset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(keyState, counterState, i);
                result[i] = (char) (dataChars[i] ^ keyState[(i + 3) % 4] ^ streamKey ^ streamOffset ^ streamChar);
            }
            return new String(result);
        }
    });
                AdSession2.access$7000(session).add(connector);
            } else {
                // Fallback branch: the option is set false, NOT_FOUND is reported, and an internal
                // error is logged with the task's tag and no throwable.
                loadOptions.put(decodePairs("").intern(), false);
                AdRecorder recorder = AdSession2.access$6500(session);
                String placement = placementId;
                AdEventTypes.AdValueType errorType = AdEventTypes.AdValueType.NOT_FOUND;
                ThreadHelper.runOnMainThread(new ConnectorValueTypeTask(recorder, placement, errorType));
                ErrorLogger.logInternal(decodePairs("").intern(), tag + decodePairs("").intern(), null, true, true, true);
            }
        }

        // Reached after any branch that completes normally; if safeRun throws first, this key
        // stays in the options object.
        loadOptions.remove(decodePairs("").intern());
    }

    @Override
    public void onThrowableCaught(Throwable throwable) {
        // Reports EXCEPTION for the placement on the main thread and logs the throwable with the
        // placement id appended.
        AdRecorder recorder = AdSession2.access$6500(session);
        String placement = placementId;
        ThreadHelper.runOnMainThread(new ConnectorValueTypeTask(
                recorder, placement, AdEventTypes.AdValueType.EXCEPTION));
        ErrorLogger.logInternal(decodePairs("").intern(), decodePairs("").intern() + placementId, throwable, true, true, true);
    }

    // Decrypts the text two characters at a time; the first decrypted character holds the length of the result
    private static String decodePairs(String data) {
        // Input is read in pairs, so its length must be even; the first decrypted character gives
        // the result length, e.g. a first character of 5 returns output characters 1 through 5.
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            PairCipher.decrypt(pair, key0, key1, key2, key3);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        char length = output[0];
        return new String(output, 1, length);
    }
}
