/*
 * Supplies the AgentSource description of the Google Mobile Ads SDK: a target name, the MobileAds
 * class, a key pair, an SDK id and an AdBridge built around the given agent. Each string is
 * produced by decryptString, which XORs every input character with a four-slot key stream that
 * ShuffleMixer.mix advances once per character, and with the static key fields. The static index
 * and step counters are shared across all methods and change on each call, so branch choices
 * depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Google Mobile Ads SDK, whose entry class is MobileAds.
 */
public final class AdMobNetwork implements AgentSource {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int index = 1;
    /**
     * keyInt, keyLong and keyChar are XORed into every output character, so changing any of them
     * changes every decoded string.
     */
    private static int keyInt;
    private static int step;
    private static long keyLong;
    private static char keyChar = '\u05e3';

    @Override
    public final String getTargetName() {
        int next = step + 39;
        index = next % 128;
        String name = decryptString("", "", '\0', 0, "\0\0\0\0").intern();
        int after = step + 57;
        index = after % 128;
        if (after % 2 == 0) {
            ((AdMobNetwork) null).superHashCode();
        }
        return name;
    }

    /** Returns the MobileAds SDK class. */
    @Override
    public final Class getTargetClass() {
        int next = index + 63;
        step = next % 128;
        int after = step + 37;
        index = after % 128;
        return MobileAds.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // The two keys share data, key and state, and differ only in keyXor and stateShift, which
        // is what makes them decode differently.
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(
            decryptString("", "", '\uc84c', 0, "\0\0\0\0").intern(),
            decryptString("", "", '\u0d37', 722335390, "\0\0\0\0").intern());
        int next = index + 35;
        step = next % 128;
        if (next % 2 != 0) {
            int failure = 45 / 0;
        }
        return credentials;
    }

    /** Creates the handler for the given agent. */
    @Override
    public final AdBase createHandler(IAgent agent) {
        // The bridge id is decoded from exactly the same arguments as getSdkId.
        AdBridge bridge = new AdBridge(
            decryptString("", "", '\u3fcc', 623890635, "\0\0\0\0").intern(), agent);
        int next = index + 35;
        step = next % 128;
        if (next % 2 != 0) {
            int failure = 39 / 0;
        }
        return bridge;
    }

    @Override
    public final String getSdkId() {
        int next = step + 51;
        index = next % 128;
        String id = decryptString("", "", '\u3fcc', 623890635, "\0\0\0\0").intern();
        int after = index + 111;
        step = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return id;
    }

    /** Decodes an obfuscated string constant. */
    private static String decryptString(String data, String key, char keyXor, int stateShift, String state) {
        int next = step + 39;
        index = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Later steps require key and data to be non-null, key to have at least one character and
        // state at least three, since index 2 is changed.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = null;
        if (key != null) {
            int keyStep = step + 27;
            index = keyStep % 128;
            keyChars = key.toCharArray();
            if (keyStep % 2 == 0) {
                ((AdMobNetwork) null).superHashCode();
            }
        }
        char[] dataChars = null;
        if (data != null) {
            int dataStep = step + 5;
            index = dataStep % 128;
            dataChars = data.toCharArray();
            if (dataStep % 2 == 0) {
                ((AdMobNetwork) null).superHashCode();
            }
        }
        // The working copies are changed in place by the XOR below and by ShuffleMixer.mix.
        char[] keyStream = keyChars.clone();
        char[] stateStream = stateChars.clone();
        // keyXor changes only the first key character, and stateShift is added only to the third
        // state character.
        keyStream[0] = (char) (keyXor ^ keyStream[0]);
        stateStream[2] += (char) stateShift;
        int dataLen = dataChars.length;
        char[] plain = new char[dataLen];
        for (int i = 0; i < dataLen; i++) {
            // mix runs before each character and receives its position, so the key stream moves
            // forward per character. The slot used cycles 3, 0, 1, 2, so character 0 uses slot 3
            // and character 1 uses slot 0.
            ShuffleMixer.mix(keyStream, stateStream, i);
            plain[i] = (char) (int) (dataChars[i] ^ keyStream[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(plain);
    }

    /**
     * Calls Object's hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
