/*
 * Describes the MaioAds SDK to the agent layer. It returns MaioAds.class as the target, plus two
 * names and an SDK id that decodeString recovers at run time. createHandler wraps the given IAgent
 * in a new MaioAdapter. decodeString uses the same key-and-state XOR scheme as the Inneractive
 * adapter, with different fixed keys. The static counters counterA and counterB are shared by
 * every call and stepped modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapters implements AgentSource
{
    private static int counterB = 1;

    /**
     * keyInt and keyLong are never assigned in this class and stay zero, so keyChar is the only
     * fixed value XORed into each decoded char.
     */
    private static int keyInt;

    private static int counterA;

    private static char keyChar = '\uf3d5';

    private static long keyLong;

    @Override
    public final String getTargetName() {
        int step = counterA + 5;
        counterB = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            name = decodeString("",
                    "", '\u7103', -1063806377, "\0\0\0\0").intern();
        } else {
            name = decodeString("",
                    "", '\u7103', -1063806377, "\0\0\0\0").intern();
            int trap = 26 / 0;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int step = counterB + 59;
        counterA = step % 128;
        int parity = step % 2;
        Class<MaioAds> targetClass = MaioAds.class;
        int nextStep = counterA + 11;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return targetClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // Both names are interned, so repeated calls share one String instance per value.
        JsSource.PlainKeys plainKeys = new JsSource.PlainKeys(decodeString("",
                "", '\u33b0', -1957565681, "\0\0\0\0").intern(),
                decodeString("", "", '\u5019', -534069918, "\0\0\0\0").intern());
        int step = counterA + 121;
        counterB = step % 128;
        if ((step % 2 == 0 ? 10 : 14) != 10) {
            return plainKeys;
        }
        ((MaioAdapters) null).baseHashCode();
        return plainKeys;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        // Creates a fresh MaioAdapter on each call, named by the decoded string and tied to the
        // given agent.
        MaioAdapter maioAdapter = new MaioAdapter(decodeString("", "", '\ufdfd', 0, "\0\0\0\0").intern(),
                agent);
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
        return maioAdapter;
    }

    @Override
    public final String getSdkId() {
        int step = counterB + 41;
        counterA = step % 128;
        int parity = step % 2;
        String sdkId = decodeString("", "", '\ufdfd', 0, "\0\0\0\0").intern();
        int nextStep = counterA + 29;
        counterB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 3 : 20) != 20) {
            int length = ((Object[]) null).length;
            return sdkId;
        }
        return sdkId;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encoded, String key, char keyMask, int stateOffset, String state) {
        // All three strings must be non-null, key needs at least four chars and state at least
        // three, or the clones and indexing below throw.
        int step = counterA + 29;
        counterB = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] stateChars = null;
        if ((state != null ? 0 : 1) == 0) {
            int stateStep = counterA + 101;
            counterB = stateStep % 128;
            int stateParity = stateStep % 2;
            stateChars = state.toCharArray();
        }
        char[] keyChars = null;
        if (key != null) {
            int keyStep = counterB + 123;
            counterA = keyStep % 128;
            if (keyStep % 2 != 0) {
                keyChars = key.toCharArray();
                ((MaioAdapters) null).baseHashCode();
            } else {
                keyChars = key.toCharArray();
            }
        }
        char[] encodedChars = null;
        if ((encoded != null ? 0 : 1) != 1) {
            int encodedStep = counterB + 91;
            counterA = encodedStep % 128;
            if (encodedStep % 2 != 0) {
                encodedChars = encoded.toCharArray();
                ((MaioAdapters) null).baseHashCode();
            } else {
                encodedChars = encoded.toCharArray();
            }
        }
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // keyMask adjusts the first key char and stateOffset the third state char before mixing;
        // with stateOffset 0, as in createHandler and getSdkId, the state is left as passed.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        int length = encodedChars.length;
        char[] result = new char[length];
        // index starts at 0 from its declaration above. Each round mixes first and then reads key
        // slot (index + 3) % 4, so index 0 uses slot 3 and index 1 uses slot 0.
        for (; index < length; index++) {
            ShuffleMixer.mix(keyCopy, stateCopy, index);
            // The XOR runs in long arithmetic, and the casts keep only its low 16 bits as the
            // output char.
            result[index] = (char) (int) (encodedChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
